/*
 * Turns a built-in list of two-letter region codes with German names into a lookup from name to
 * code. The list is one constant string of "CODE: Name" lines. loadCountryCodeWithName parses it
 * in a single pass (split into lines, trim, split at the colon, store name to code) into a private
 * map, and getCountryCode reads from that map. The loader must run before any lookup, because the
 * map starts empty and earlier lookups return null. Names are the keys, so a name listed twice
 * keeps only its last code, while a code listed twice under different names can be reached from
 * both.
 */
package com.selvimex.proteus.util

import android.annotation.SuppressLint
import java.util.HashMap

/**
 * The lint suppression applies to every member of the object.
 */
@SuppressLint("DefaultLocale")
object CountryCodeHelper {
    /**
     * Holds one entry per line in the form "CODE: Name", joined by "\n". Every line after the
     * first carries four spaces of indent that the parser trims away, and the last entry has no
     * trailing newline. Names are German and may carry an asterisk, as in "Hongkong*", which stays
     * part of the key. Some entries join two names with a slash, and the whole text is one key, so
     * "Großbritannien" alone finds nothing. Several codes appear twice near the end with different
     * names, such as US as both "Vereinigte Staaten" and "USA". A name must not contain a colon,
     * since only the text between the first and second colon is kept.
     */
    const val data = "AC: Ascension\n" +
        "    AD: Andorra\n" +
        "    AE: Vereinigte Arabische Emirate\n" +
        "    AF: Afghanistan\n" +
        "    AG: Antigua und Barbuda\n" +
        "    AI: Anguilla\n" +
        "    AL: Albanien\n" +
        "    AM: Armenien\n" +
        "    AN: Niederländische Antillen\n" +
        "    AO: Angola\n" +
        "    AQ: Antarktis\n" +
        "    AR: Argentinien\n" +
        "    AS: Amerikanisch-Samoa\n" +
        "    AT: Österreich\n" +
        "    AU: Australien\n" +
        "    AW: Aruba\n" +
        "    AX: Alandinseln\n" +
        "    AZ: Aserbaidschan\n" +
        "    BA: Bosnien und Herzegowina\n" +
        "    BB: Barbados\n" +
        "    BD: Bangladesch\n" +
        "    BE: Belgien\n" +
        "    BF: Burkina Faso\n" +
        "    BG: Bulgarien\n" +
        "    BH: Bahrain\n" +
        "    BI: Burundi\n" +
        "    BJ: Benin\n" +
        "    BL: St. Barthélemy\n" +
        "    BM: Bermuda\n" +
        "    BN: Brunei Darussalam\n" +
        "    BO: Bolivien\n" +
        "    BQ: Britisches Antarktis-Territorium\n" +
        "    BR: Brasilien\n" +
        "    BS: Bahamas\n" +
        "    BT: Bhutan\n" +
        "    BV: Bouvetinsel\n" +
        "    BW: Botsuana\n" +
        "    BY: Belarus\n" +
        "    BZ: Belize\n" +
        "    CA: Kanada\n" +
        "    CC: Kokosinseln\n" +
        "    CD: Kongo (Demokratische Republik Kongo)\n" +
        "    CF: Zentralafrikanische Republik\n" +
        "    CG: Kongo (Republik Kongo)\n" +
        "    CH: Schweiz\n" +
        "    CI: Côte d'Ivoire\n" +
        "    CK: Cookinseln\n" +
        "    CL: Chile\n" +
        "    CM: Kamerun\n" +
        "    CN: China\n" +
        "    CO: Kolumbien\n" +
        "    CP: Clipperton\n" +
        "    CR: Costa Rica\n" +
        "    CS: Serbien und Montenegro\n" +
        "    CT: Phoenixinseln\n" +
        "    CU: Kuba\n" +
        "    CV: Cabo Verde\n" +
        "    CX: Weihnachtsinsel\n" +
        "    CY: Zypern\n" +
        "    CZ: Tschechische Republik\n" +
        "    DD: Ostdeutschland\n" +
        "    DE: Deutschland\n" +
        "    DG: Diego Garcia\n" +
        "    DJ: Dschibuti\n" +
        "    DK: Dänemark\n" +
        "    DM: Dominica\n" +
        "    DO: Dominikanische Republik\n" +
        "    DZ: Algerien\n" +
        "    EA: Ceuta und Melilla\n" +
        "    EC: Ecuador\n" +
        "    EE: Estland\n" +
        "    EG: Ägypten\n" +
        "    EH: Westsahara\n" +
        "    ER: Eritrea\n" +
        "    ES: Spanien\n" +
        "    ET: Äthiopien\n" +
        "    EU: EU\n" +
        "    FI: Finnland\n" +
        "    FJ: Fidschi\n" +
        "    FK: Falklandinseln\n" +
        "    FM: Mikronesien\n" +
        "    FO: Färöer\n" +
        "    FQ: Französische Süd- und Antarktisgebiete\n" +
        "    FR: Frankreich\n" +
        "    FX: Metropolitan-Frankreich\n" +
        "    GA: Gabun\n" +
        "    GB: Vereinigtes Königreich\n" +
        "    GD: Grenada\n" +
        "    GE: Georgien\n" +
        "    GF: Französisch-Guayana\n" +
        "    GG: Guernsey\n" +
        "    GH: Ghana\n" +
        "    GI: Gibraltar\n" +
        "    GL: Grönland\n" +
        "    GM: Gambia\n" +
        "    GN: Guinea\n" +
        "    GP: Guadeloupe\n" +
        "    GQ: Äquatorialguinea\n" +
        "    GR: Griechenland\n" +
        "    GS: Südgeorgien und die Südlichen Sandwichinseln\n" +
        "    GT: Guatemala\n" +
        "    GU: Guam\n" +
        "    GW: Guinea-Bissau\n" +
        "    GY: Guyana\n" +
        "    HK: Hongkong*\n" +
        "    HM: Heard- und McDonald-Inseln\n" +
        "    HN: Honduras\n" +
        "    HR: Kroatien\n" +
        "    HT: Haiti\n" +
        "    HU: Ungarn\n" +
        "    IC: Kanarische Inseln\n" +
        "    ID: Indonesien\n" +
        "    IE: Irland\n" +
        "    IL: Israel\n" +
        "    IM: Isle of Man\n" +
        "    IN: Indien\n" +
        "    IO: Britisches Territorium im Indischen Ozean\n" +
        "    IQ: Irak\n" +
        "    IR: Iran\n" +
        "    IS: Island\n" +
        "    IT: Italien\n" +
        "    JE: Jersey\n" +
        "    JM: Jamaika\n" +
        "    JO: Jordanien\n" +
        "    JP: Japan\n" +
        "    JT: Johnston-Atoll\n" +
        "    KE: Kenia\n" +
        "    KG: Kirgisistan\n" +
        "    KH: Kambodscha\n" +
        "    KI: Kiribati\n" +
        "    KM: Komoren\n" +
        "    KN: St. Kitts und Nevis\n" +
        "    KP: Korea (Demokratische Volksrepublik, Nordkorea)\n" +
        "    KR: Korea (Republik Korea, Südkorea)\n" +
        "    KW: Kuwait\n" +
        "    KY: Kaimaninseln\n" +
        "    KZ: Kasachstan\n" +
        "    LA: Laos\n" +
        "    LB: Libanon\n" +
        "    LC: St. Lucia\n" +
        "    LI: Liechtenstein\n" +
        "    LK: Sri Lanka\n" +
        "    LR: Liberia\n" +
        "    LS: Lesotho\n" +
        "    LT: Litauen\n" +
        "    LU: Luxemburg\n" +
        "    LV: Lettland\n" +
        "    LY: Libyen\n" +
        "    MA: Marokko\n" +
        "    MC: Monaco\n" +
        "    MD: Republik Moldau\n" +
        "    ME: Montenegro\n" +
        "    MF: St. Martin\n" +
        "    MG: Madagaskar\n" +
        "    MH: Marshallinseln\n" +
        "    MI: Midwayinseln\n" +
        "    MK: Mazedonien\n" +
        "    ML: Mali\n" +
        "    MM: Myanmar\n" +
        "    MN: Mongolei\n" +
        "    MO: Macau*\n" +
        "    MP: Nördliche Marianen\n" +
        "    MQ: Martinique\n" +
        "    MR: Mauretanien\n" +
        "    MS: Montserrat\n" +
        "    MT: Malta\n" +
        "    MU: Mauritius\n" +
        "    MV: Malediven\n" +
        "    MW: Malawi\n" +
        "    MX: Mexiko\n" +
        "    MY: Malaysia\n" +
        "    MZ: Mosambik\n" +
        "    NA: Namibia\n" +
        "    NC: Neukaledonien\n" +
        "    NE: Niger\n" +
        "    NF: Norfolkinsel\n" +
        "    NG: Nigeria\n" +
        "    NI: Nicaragua\n" +
        "    NL: Niederlande\n" +
        "    NO: Norwegen\n" +
        "    NP: Nepal\n" +
        "    NQ: Königin-Maud-Land\n" +
        "    NR: Nauru\n" +
        "    NT: Neutrale Zone\n" +
        "    NU: Niue\n" +
        "    NZ: Neuseeland\n" +
        "    OM: Oman\n" +
        "    PA: Panama\n" +
        "    PC: Treuhandgebiet Pazifische Inseln\n" +
        "    PE: Peru\n" +
        "    PF: Französisch-Polynesien\n" +
        "    PG: Papua-Neuguinea\n" +
        "    PH: Philippinen\n" +
        "    PK: Pakistan\n" +
        "    PL: Polen\n" +
        "    PM: St. Pierre und Miquelon\n" +
        "    PN: Pitcairn\n" +
        "    PR: Puerto Rico\n" +
        "    PS: Palästinensische Gebiete*\n" +
        "    PT: Portugal\n" +
        "    PU: U.S. Miscellaneous Pacific Islands\n" +
        "    PW: Palau\n" +
        "    PY: Paraguay\n" +
        "    PZ: Panamakanalzone\n" +
        "    QA: Katar\n" +
        "    QO: Äußeres Ozeanien\n" +
        "    RE: Réunion\n" +
        "    RO: Rumänien\n" +
        "    RS: Serbien\n" +
        "    RU: Russische Föderation\n" +
        "    RW: Ruanda\n" +
        "    SA: Saudi-Arabien\n" +
        "    SB: Salomonen\n" +
        "    SC: Seychellen\n" +
        "    SD: Sudan\n" +
        "    SE: Schweden\n" +
        "    SG: Singapur\n" +
        "    SH: St. Helena\n" +
        "    SI: Slowenien\n" +
        "    SJ: Svalbard und Jan Mayen\n" +
        "    SK: Slowakei\n" +
        "    SL: Sierra Leone\n" +
        "    SM: San Marino\n" +
        "    SN: Senegal\n" +
        "    SO: Somalia\n" +
        "    SR: Suriname\n" +
        "    ST: São Tomé und Príncipe\n" +
        "    SU: Sowjetunion\n" +
        "    SV: El Salvador\n" +
        "    SY: Syrien\n" +
        "    SZ: Swasiland\n" +
        "    TA: Tristan da Cunha\n" +
        "    TC: Turks- und Caicosinseln\n" +
        "    TD: Tschad\n" +
        "    TF: Französische Süd- und Antarktisgebiete\n" +
        "    TG: Togo\n" +
        "    TH: Thailand\n" +
        "    TJ: Tadschikistan\n" +
        "    TK: Tokelau\n" +
        "    TL: Timor-Leste\n" +
        "    TM: Turkmenistan\n" +
        "    TN: Tunesien\n" +
        "    TO: Tonga\n" +
        "    TR: Türkei\n" +
        "    TT: Trinidad und Tobago\n" +
        "    TV: Tuvalu\n" +
        "    TW: Taiwan*\n" +
        "    TZ: Tansania\n" +
        "    UA: Ukraine\n" +
        "    UG: Uganda\n" +
        "    UM: United States Minor Outlying Islands\n" +
        "    US: Vereinigte Staaten\n" +
        "    UY: Uruguay\n" +
        "    UZ: Usbekistan\n" +
        "    VA: Vatikanstadt\n" +
        "    VC: St. Vincent und die Grenadinen\n" +
        "    VD: Nordvietnam\n" +
        "    VE: Venezuela\n" +
        "    VG: Britische Jungferninseln\n" +
        "    VI: Amerikanische Jungferninseln\n" +
        "    VN: Vietnam\n" +
        "    VU: Vanuatu\n" +
        "    WF: Wallis und Futuna\n" +
        "    WK: Wake\n" +
        "    WS: Samoa\n" +
        "    YD: Volksdemokratische Republik Jemen\n" +
        "    YE: Jemen\n" +
        "    YT: Mayotte\n" +
        "    ZA: Südafrika\n" +
        "    ZM: Sambia\n" +
        "    ZW: Simbabwe\n" +
        "    ZZ: Unbekannte oder ungültige Region\n" +
        "    US: USA\n" +
        "    CZ: Tschechien\n" +
        "    SS: Südsudan\n" +
        "    MK: Nordmazedonien\n" +
        "    XK: Kosovo\n" +
        "    UK: Großbritannien / Vereinigtes Königreich\n" +
        "    VA: Heiliger Stuhl / Vatikan\n" +
        "    SZ: Eswatini"

    /**
     * Maps each country name to its code. Only loadCountryCodeWithName fills it and only
     * getCountryCode reads it, so it stays empty until the loader has run.
     */
    private val countries = HashMap<String, String>()

    /**
     * Loads all country names and codes into memory
     * */
    fun loadCountryCodeWithName() {
        // Splitting on "\n" gives one string per entry, and with no trailing newline there is no
        // empty final piece. Calling the loader again only rewrites the same pairs, so the map
        // does not grow.
        for (line in data.split("\n")) {
            // Trimming first strips the indent, so the code has no leading spaces: "    DE:
            // Deutschland" becomes "DE: Deutschland", which splits into ["DE", " Deutschland"].
            val split = line.trim().split(":")
            // Skips any line without a colon, such as an empty one, which splits into a single
            // element and would otherwise fail on split[1].
            if (split.size > 1) {
                // The name is trimmed to drop the space after the colon and becomes the key, with
                // the code as the value. A later line with the same name overwrites an earlier
                // one: "Französische Süd- und Antarktisgebiete" is listed under FQ and then under
                // TF, so it ends up mapped to TF. "Vereinigtes Königreich" maps to GB, while
                // "Großbritannien / Vereinigtes Königreich" maps to UK.
                countries[split[1].trim()] = split[0]
            }
        }
    }

    /**
     * Looks up the exact German name, case-sensitive and untrimmed, so "Hongkong*" gives "HK"
     * while "Hongkong", "deutschland" or " Deutschland" give null. It also returns null for every
     * name if loadCountryCodeWithName has not been called. Both "Vereinigte Staaten" and "USA"
     * return "US", and both "Kosovo" and other added names resolve through the same map.
     */
    fun getCountryCode(countryName: String): String? {
        return countries[countryName]
    }
}
