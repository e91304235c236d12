/*
 * Holds the app's shared string and numeric constants in one singleton, grouped into nested
 * objects by feature. Most top-level entries are mutable vars, so any caller can reassign them.
 * Values derived from them (the endpoint URLs, the mail and SMS templates and NO_DATA) are
 * computed once, when the object is first accessed, and do not follow later changes.
 * Initialization runs top to bottom: the property initializers, then the first init block, which
 * builds the two message templates from the labels and markers declared above it, then the country
 * list, then the second init block.
 */
package com.selvimex.proteus.util

/**
 * @desc This class containing String constants needed to run the app.
 */
object Constant {
   /**
    * A nested object is initialized on its own, so reading this route name does not run the outer
    * init blocks.
    */
   object Navigation {
      const val splashScreen = "splash_screen"
   }

   /**
    * Private, and read only by the URL initializers below, so each URL is fixed at object
    * initialization; reassigning one URL later does not change the others.
    */
   private const val API_BASE_URL = "https://api.sos-backend.example:443"
   var SECRET_KEY = "Secret"
   var SECRET_VALUE = "YOUR_SECRET_VALUE"
   /**
    * Copied into NO_DATA by the second init block, so changing this later leaves NO_DATA
    * unchanged.
    */
   var DEFAULT_PHONE_NUMBER = "+491"
   var URL_GET_LIST_SOS_NUMBERS = API_BASE_URL + "/v0/Sos/SosNumbers"
   var URL_GET_PARAMETERS = API_BASE_URL + "/v0/Sos/SosParameters"
   var URL_SET_USER_INFO = API_BASE_URL + "/v0/Sos/SosUpdateUserInfo"
   var URL_ACTIVATION_NUMBER = API_BASE_URL + "/v0/Sos/SosActivationNumber"
   /**
    * These four keys are the field names used by every entry in DEFAULT_COUNTRIES_DB, so renaming
    * one breaks reading that list.
    */
   var KEY_COUNTRY_CODE = "countryCode"
   var KEY_AMBULANCE = "ambulance"
   var KEY_FIRE_BRIGADE = "fireBrigade"
   var KEY_POLICE = "police"

   /**
    * Display labels that pair by name with the KEY_ entries above, such as VAL_POLICE with
    * KEY_POLICE.
    */
   var VAL_COUNTRY_CODE = "Country Code"
   var VAL_AMBULANCE = "Ambulance"
   var VAL_FIRE_BRIGADE = "Fire brigade"
   var VAL_POLICE = "Police"

   /**
    * Parameter names come in two numbered SMTP sets, suffixed 1 and 2, each with a server, port,
    * user name and password.
    */
   var KEY_SOS_ALERT_CALL = "SOS_ALERT_CALL"
   var KEY_SOS_ALERT_SMS = "SOS_ALERT_SMS"
   var KEY_SOS_EMAIL_RECEIPIENT = "SOS_EMAIL_RECEIPIENT"
   var KEY_SOS_EMAIL_SENDER = "SOS_EMAIL_SENDER"
   var KEY_SOS_SMTP_PASSWORD1 = "SOS_SMTP_PASSWORD1"
   var KEY_SOS_SMTP_PASSWORD2 = "SOS_SMTP_PASSWORD2"
   var KEY_SOS_SMTP_PORT1 = "SOS_SMTP_PORT1"
   var KEY_SOS_SMTP_PORT2 = "SOS_SMTP_PORT2"
   var KEY_SOS_SMTP_SERVER_URL1 = "SOS_SMTP_SERVER_URL1"
   var KEY_SOS_SMTP_SERVER_URL2 = "SOS_SMTP_SERVER_URL2"
   var KEY_SOS_SMTP_USER_NAME1 = "SOS_SMTP_USER_NAME1"
   var KEY_SOS_SMTP_USER_NAME2 = "SOS_SMTP_USER_NAME2"

   var KEY_NUMBER = "number"
   var KEY_NAME = "name"
   var KEY_LAST_NAME = "lastName"
   var KEY_INSURANCE = "insurance"

   var MAIL_SUBJECT = "SOS Alert"

   /**
    * Header texts for the two columns of the MAIL_CONTENT table.
    */
   var TABLE_KEY_COLUMN = "Key"
   var TABLE_VAL_COLUMN = "Value"

   /**
    * Left-column labels of the mail table; each is written next to the VAL_MAIL_ marker with the
    * same suffix.
    */
   var KEY_MAIL_MOBILE_NUMBER = "Phone number"
   var KEY_MAIL_COUNTRY_CODE = "Country code"
   var KEY_MAIL_BATTERY_STATUS = "Battery status"
   var KEY_MAIL_PROVIDER = "Provider"
   var KEY_MAIL_ROAMING_STATUS = "Roaming Status"
   var KEY_MAIL_SOS_DATE = "SOS date"
   var KEY_MAIL_SOS_TIME = "SOS time"
   var KEY_MAIL_NAME = "Name"
   var KEY_MAIL_INSURANCE_EMPLOYEE = "Insurance / employee"
   var KEY_MAIL_COMPANY = "Company / Insurance"
   var KEY_MAIL_NETWORK_POSITION = "Network position"
   var KEY_MAIL_NETWORK_ACCURACY = "Network accuracy"
   var KEY_MAIL_NETWORK_POSITIONNIG_TIME = "Network positioning time"
   var KEY_MAIL_GPS_POSITION = "GPS Position"
   var KEY_MAIL_GPS_ACCURACY = "GPS accuracy"
   var KEY_MAIL_GPS_POSITIONNIG_TIME = "GPS positioning time"

   /**
    * Each marker starts with "##" and ends with "#", and is stored as plain text inside the
    * templates, so any code that fills a template must match these exact strings.
    */
   var VAL_SOS_TAG = "##SOS#"
   /**
    * The GUID and member id markers go only into SMS_CONTENT, and the mobile number marker only
    * into MAIL_CONTENT.
    */
   var VAL_GUID: String = "##GUID#"
   var VAL_MEMBER_ID: String = "##MEMBER_ID#"
   var VAL_MAIL_MOBILE_NUMBER = "##mobile_number#"
   var VAL_MAIL_COUNTRY_CODE = "##country_code#"
   var VAL_MAIL_BATTERY_STATUS = "##battery_status#"
   var VAL_MAIL_PROVIDER = "##provider#"
   var VAL_MAIL_ROAMING_STATUS = "##roaming_status#"
   var VAL_MAIL_SOS_DATE = "##sos_date#"
   var VAL_MAIL_SOS_TIME = "##sos_time#"
   var VAL_MAIL_NAME = "##name#"
   var VAL_MAIL_INSURANCE_EMPLOYEE = "##insurance_emp#"
   var VAL_MAIL_COMPANY = "##company_ins#"
   var VAL_MAIL_NETWORK_POSITION = "##network_position#"
   var VAL_MAIL_NETWORK_ACCURACY = "##network_accurancy#"
   var VAL_MAIL_NETWORK_POSITIONNIG_TIME = "##network_positionnig_time#"
   var VAL_MAIL_GPS_POSITION = "##gps_position#"
   var VAL_MAIL_GPS_ACCURACY = "##gps_accurancy#"
   var VAL_MAIL_GPS_POSITIONNIG_TIME = "##gps_positionnig_time#"
   /**
    * Declared lateinit because the first init block assigns it; that block runs on first access to
    * the object, so no reader sees it unset.
    */
   lateinit var MAIL_CONTENT: String

   lateinit var SMS_CONTENT: String


   /**
    * Reads the labels and markers declared above; moving this block above them would build the
    * templates before those values exist.
    */
   init {
      // The result is one HTML page with inline CSS: a header row with white text on a dark
      // background, odd rows shaded grey, and one row per label and marker. For example, a row
      // reads <tr><td>Battery status</td><td>##battery_status#</td></tr>. There are ten such rows,
      // from phone number to company, then an empty row, then three GPS rows.
      MAIL_CONTENT = StringBuilder()
         .append("<!DOCTYPE html><html>")
         .append("<head><style>table {")
         .append("font-family: arial, sans-serif;")
         .append("border-collapse: collapse;")
         .append("width: 100%;")
         .append("} th {background-color: #16697F;")
         .append("border: 1px solid #dddddd;")
         .append("text-align: left;padding: 8px;")
         .append("} td {border: 1px solid #dddddd;text-align: left;padding: 8px;} tr:nth-child(odd) ")
         .append("{background-color: #dddddd;}</style></head><body><table><tr><th><font color='#fff'>")
         .append(TABLE_KEY_COLUMN)
         .append("</font></th>")
         .append("<th><font color='#fff'>")
         .append(TABLE_VAL_COLUMN)
         .append("</font></th></tr>")
         .append("<tr><td>")
         .append(KEY_MAIL_MOBILE_NUMBER)
         .append("</td><td>")
         .append(VAL_MAIL_MOBILE_NUMBER)
         .append("</td></tr>")
         .append("<tr><td>")
         .append(KEY_MAIL_COUNTRY_CODE)
         .append("</td><td>")
         .append(VAL_MAIL_COUNTRY_CODE)
         .append("</td></tr>")
         .append("<tr><td>")
         .append(KEY_MAIL_BATTERY_STATUS)
         .append("</td><td>")
         .append(VAL_MAIL_BATTERY_STATUS)
         .append("</td></tr>")
         .append("<tr><td>")
         .append(KEY_MAIL_PROVIDER)
         .append("</td><td>")
         .append(VAL_MAIL_PROVIDER)
         .append("</td></tr>")
         .append("<tr><td>")
         .append(KEY_MAIL_ROAMING_STATUS)
         .append("</td><td>")
         .append(VAL_MAIL_ROAMING_STATUS)
         .append("</td></tr>")
         .append("<tr><td>")
         .append(KEY_MAIL_SOS_DATE)
         .append("</td><td>")
         .append(VAL_MAIL_SOS_DATE)
         .append("</td></tr>")
         .append("<tr><td>")
         .append(KEY_MAIL_SOS_TIME)
         .append("</td><td>")
         .append(VAL_MAIL_SOS_TIME)
         .append("</td></tr>")
         .append("<tr><td>")
         .append(KEY_MAIL_NAME)
         .append("</td><td>")
         .append(VAL_MAIL_NAME)
         .append("</td></tr>")
         .append("<tr><td>")
         .append(KEY_MAIL_INSURANCE_EMPLOYEE)
         .append("</td><td>")
         .append(VAL_MAIL_INSURANCE_EMPLOYEE)
         .append("</td></tr>")
         .append("<tr><td>")
         .append(KEY_MAIL_COMPANY)
         .append("</td><td>")
         .append(VAL_MAIL_COMPANY)
         .append("</td></tr><tr></tr>")
         .append("<tr><td>")
         .append(KEY_MAIL_GPS_POSITION)
         .append("</td><td>")
         .append(VAL_MAIL_GPS_POSITION)
         .append("</td></tr>")
         .append("<tr><td>")
         .append(KEY_MAIL_GPS_ACCURACY)
         .append("</td><td>")
         .append(VAL_MAIL_GPS_ACCURACY)
         .append("</td></tr>")
         .append("<tr><td>")
         .append(KEY_MAIL_GPS_POSITIONNIG_TIME)
         .append("</td><td>")
         .append(VAL_MAIL_GPS_POSITIONNIG_TIME)
         .append("</td></tr></table></body></html>")
         .toString()

      // Builds a newline-separated body with one marker per line and a trailing newline after the
      // last one. The line order here is the order a reader of the SMS sees. It starts with the
      // ##SOS## tag, then the GUID and member id, and carries no phone-number marker.
      SMS_CONTENT = StringBuilder()
         .append("##SOS##")
         .append("\n")
         .append(VAL_GUID)
         .append("\n")
         .append(VAL_MEMBER_ID)
         .append("\n")
         .append(VAL_MAIL_COUNTRY_CODE)
         .append("\n")
         .append(VAL_MAIL_BATTERY_STATUS)
         .append("\n")
         .append(VAL_MAIL_PROVIDER)
         .append("\n")
         .append(VAL_MAIL_ROAMING_STATUS)
         .append("\n")
         .append(VAL_MAIL_SOS_DATE)
         .append("\n")
         .append(VAL_MAIL_SOS_TIME)
         .append("\n")
         .append(VAL_MAIL_NAME)
         .append("\n")
         .append(VAL_MAIL_INSURANCE_EMPLOYEE)
         .append("\n")
         .append(VAL_MAIL_COMPANY)
         .append("\n")
         .append(VAL_MAIL_GPS_POSITION)
         .append("\n")
         .append(VAL_MAIL_GPS_ACCURACY)
         .append("\n")
         .append(VAL_MAIL_GPS_POSITIONNIG_TIME)
         .append("\n")
         .toString()
   }


   /**
    * Each value equals its own name, so it can be logged or compared as a plain string.
    */
   object ApiConstant {
      const val API_SOS_ACTIVATE_NUMBER_SUCCESS = "API_SOS_ACTIVATE_NUMBER_SUCCESS"
      const val API_SOS_ACTIVATE_NUMBER_INTERNET_PROBLEM = "API_SOS_ACTIVATE_NUMBER_INTERNET_PROBLEM"
      const val API_SOS_ACTIVATE_NUMBER_PROBLEM_RESULT = "API_SOS_ACTIVATE_NUMBER_PROBLEM_RESULT"
   }

   object MainFragment {

      /**
       * The permission check codes 0 to 3 are distinct from each other.
       */
      const val CHECK_SMS_PERMISSION = 3
      const val CHECK_GPS_PERMISSION = 1
      const val CHECK_PHONE_PERMISSION = 2

      const val MIN_DISTANCE = 1000f
      const val MIN_TIME: Long = 400
      const val CHECK_ALL_PERMISSION = 0
      const val INVITE_COMPLETED = 1
   }

   /**
    * Both values are zero, so neither a minimum distance nor a minimum time between updates is
    * set.
    */
   object LocationTrackService {
      //The minimum distance to change Updates in meters
      const val MIN_DISTANCE_CHANGE_FOR_UPDATES: Float = 0f

      //The minimum time between updates in milliseconds
      const val MIN_TIME_BW_UPDATES = 0L
   }

   object TravelInformation {

      private const val BASE_URL = "https://www.auswaertiges-amt.de/opendata/"

      const val TRAVEL_WARNING_URL = BASE_URL + "travelwarning"

      /**
       * The {contentId} segment has the same name as CONSTANT_ID, so a caller can fill in that
       * segment by this name.
       */
      const val TRAVEL_WARNING_BY_CONTENT_ID_URL = BASE_URL + "travelwarning/{contentId}"

      const val REPRESENTATIVES_IN_COUNTRY_URL = BASE_URL + "representativesInCountry"

      const val CONSTANT_ID = "contentId"
   }

   object CountryHtml {
      /**
       * Holds only a style element and no markup, so it styles whatever HTML content it is
       * combined with. Being const, it must stay a compile-time concatenation of literals.
       */
      const val content = "<style>\n" +
         "body{\n" +
         "\tpadding: 8px;\n" +
         "\tfont-family:BundesSerifWeb, Arial, \"Helvetica Neue\", Helvetica, Cambria, \"ST Heiti\", serif;\n" +
         "\tfont-size: 14px;\n" +
         "}\n" +
         "p{\n" +
         "\tpadding:0;\n" +
         "\tmargin:0 0 20px;\n" +
         "}\n" +
         "h2{\n" +
         "\tpadding:15px 0 0;\n" +
         "\tmargin:0 0 20px;\n" +
         "\tfont-family:BundesSansWeb, Arial, \"Helvetica Neue\", Helvetica, Calibri, \"ST Heiti\", sans-serif;\n" +
         "\tfont-size: 22px;\n" +
         "}\n" +
         "\n" +
         ".info-box{\n" +
         "\tpadding: 20px;\n" +
         "    background: #F1F2F3;\n" +
         "    font-size: 12px;\n" +
         "    line-height: 18px;\n" +
         "}\n" +
         "a{\n" +
         "\tcolor: #444;\n" +
         "}\n" +
         "\n" +
         ".accordion__title{\n" +
         "\tbackground:#F1F2F3;\n" +
         "\tborder:2px solid #bbb;\n" +
         "    margin-bottom: 0;\n" +
         "    margin-top: 52px;\n" +
         "\tpadding:8px 12px;\n" +
         "}\n" +
         ".accordion__content{\n" +
         "\t\n" +
         "\tborder:2px solid #bbb;\n" +
         "\tborder-top:none;\n" +
         "\tbox-shadow: 0 1px 3px 0 rgba(137,145,154,.5);\n" +
         "\tpadding:4px;\n" +
         "}\n" +
         ".accordion__title .accordion__button{\n" +
         "\ttext-align: left;\n" +
         "    font-family: BundesSansWeb, Arial, \"Helvetica Neue\", Helvetica, Calibri, \"ST Heiti\", sans-serif;\n" +
         "    font-size: 17px;\n" +
         "\tbackground: 0 0;\n" +
         "    border: none;\n" +
         "    margin: 0;\n" +
         "    width: 100%;\n" +
         "    box-sizing: border-box;\n" +
         "    padding: 5px 0;\n" +
         "}\n" +
         "</style>"
   }

   object AboutFAQ {
      /**
       * Both point into the HTML files bundled with the app's assets, not to a network resource.
       */
      const val ABOUT_URL = "file:///android_asset/about.html"
      const val FAQ_URL = "file:///android_asset/faq.html"
   }

   object CHARACTERS {
      const val dash = "-"
      const val percent = "%"
      const val empty = ""
   }

   object SharedPreferences {
      /**
       * Keys for values kept in shared preferences.
       */
      const val PROTEUS_GUID = "PROTEUS_GUID"
      const val PROTEUS_FAILED_VIBRATION = "PROTEUS_FAILED_VIBRATION"
   }

   object BODYGUARD {
      /**
       * The two key names are fixed, while memberId and pin are mutable fields of a singleton, so
       * one value is shared by every caller in the process.
       */
      var memberIdKey = "Id"
      var pinKey = "Pin"
      var memberId = ""
      var pin = ""
   }

   object TimeStamps {
      /**
       * The quoted T is a literal separator, HH is a 24-hour clock, and upper-case MM means month
       * while lower-case mm means minutes; swapping them silently changes the output.
       */
      const val TIMESTAMP_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
      const val TIMESTAMP_FORMAT_GERMAN = "dd.MM.yyyy"
   }

   object CHAR {
      val EMPTY = ""
   }
   /**
    * A JSON array of four country entries, each with the four fields named by the KEY_ constants
    * near the top of the object.
    */
   var DEFAULT_COUNTRIES_DB: String = "[{\"countryCode\":\"EN\",\"ambulance\":\"396\",\"fireBrigade\":\"398\",\"police\":\"397\"},{\"countryCode\":\"FR\",\"ambulance\":\"296\",\"fireBrigade\":\"298\",\"police\":\"297\"},{\"countryCode\":\"GE\",\"ambulance\":\"496\",\"fireBrigade\":\"498\",\"police\":\"497\"},{\"countryCode\":\"TN\",\"ambulance\":\"196\",\"fireBrigade\":\"198\",\"police\":\"666\"}]"

lateinit var NO_DATA: String

   /**
    * Runs after the first init block and after DEFAULT_COUNTRIES_DB, and copies the
    * DEFAULT_PHONE_NUMBER value present at that moment.
    */
   init {
      NO_DATA = DEFAULT_PHONE_NUMBER
   }
}
