/*
 * Holds a fixed JSON text. It has a response object whose entries are keyed by ID strings, and
 * each entry carries a title and four warning booleans. A contentList array names those keys in
 * order.
 */
package com.selvimex.proteus.util

object JsonConstant {

    /**
     * Both entries hold the same values apart from their keys. The text ends with a tab after the
     * closing brace, which JSON parsers skip as whitespace.
     */
    const val travelInfo = "{\n" +
            "  \"response\": {\n" +
            "    \"12345\": {\n" +
            "      \"lastModified\": 1.499681492E12,\n" +
            "      \"effective\": 1.499681492E12,\n" +
            "      \"title\": \"Deutschland\",\n" +
            "      \"warning\": true,\n" +
            "      \"partialWarning\": false,\n" +
            "      \"situationWarning\": false,\n" +
            "      \"situationPartWarning\": false\n" +
            "    },\n" +
            "    \"23456\": {\n" +
            "      \"lastModified\": 1.499681492E12,\n" +
            "      \"effective\": 1.499681492E12,\n" +
            "      \"title\": \"Deutschland\",\n" +
            "      \"warning\": true,\n" +
            "      \"partialWarning\": false,\n" +
            "      \"situationWarning\": false,\n" +
            "      \"situationPartWarning\": false\n" +
            "    },\n" +
            "    \"contentList\": [\"12345\",\"23456\"]\n" +
            "  }\n" +
            "}\t"
}
