/*
 * Provides parsing, masking, formatting and form-validation helpers, all held in the companion
 * object so they are called without an instance, with many exposed to Java as static methods
 * through @JvmStatic. The validators return an Android string resource id for the message to show,
 * or null when the input passes. Most of them rest on isEmptyText, which treats blank text, "null"
 * and two double quotes as empty. Numeric parsers fall back to zero or a caller-given default
 * instead of throwing. getCurrencySymbol depends on a table that only the instance initializer
 * fills, so it returns an empty string until some ValidationUtils object has been constructed.
 */
package app.bottomnav

import android.content.Context
import android.content.pm.PackageManager
import android.text.Editable
import android.text.TextUtils
import android.util.Patterns
import android.widget.Spinner
import androidx.core.content.ContextCompat
import com.ixvirel.adanielectricity.R
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Comparator
import java.util.Currency
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.SortedMap
import java.util.TreeMap
import java.util.regex.Pattern

internal class ValidationUtils {
    init {
        // Each construction rebuilds the shared companion map. Keys are ordered by ISO code, and a
        // later locale with the same currency overwrites an earlier one, so the last matching
        // locale in getAvailableLocales order is kept.
        currencyLocaleMap = TreeMap(Comparator<Currency> { c1, c2 -> c1.currencyCode.compareTo(c2.currencyCode) })
        val locales = Locale.getAvailableLocales()
        for (locale in locales) {
            try {
                // Currency.getInstance(Locale) throws for locales without a supported country,
                // such as language-only locales; those are logged and skipped.
                val currency = Currency.getInstance(locale)
                currencyLocaleMap[currency] = locale

            } catch (e: Exception) {
                e.toString().logError("CurrencyError")
            }
        }
    }

    companion object Validators {

        fun formatDate(date: String): String{
            try{
                // SimpleDateFormat.parse(String) ignores text after the milliseconds, so a
                // trailing zone suffix still parses. The month name in the output follows the
                // device's default locale.
                val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault())
                val outputFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
                val date: Date = inputFormat.parse(date)!!
                val output: String = outputFormat.format(date)
                return output
            }catch (err: Exception){
                err.logException()
                // Any parse failure yields an empty string rather than an exception.
                return ""
            }
        }

        @JvmStatic
        fun formatCurrency(code: String?  = "USD", value: Double?): String {
            // The default "USD" applies only when the argument is omitted; an explicit null falls
            // to the else branch and gives "". With a default locale that uses a dot as separator,
            // 7.5 gives "$ 7.50".
            return when (code) {
                "USD" -> {
                    "$ ${"%.2f".format(value)}"
                }
                else -> {
                    ""
                }
            }
        }

        private lateinit var  currencyLocaleMap :  SortedMap<Currency, Locale>

        fun getCurrencySymbol(currencyCode: String): String {
           if(!::currencyLocaleMap.isInitialized){
               return  ""
           }else{
               // Currency.getInstance(String) throws IllegalArgumentException for an unknown code,
               // and nothing here catches it.
               val currency = Currency.getInstance(currencyCode)
               println("$currencyCode:-${currency.getSymbol(currencyLocaleMap[currency])}")
               return currency.getSymbol(currencyLocaleMap[currency])
           }
        }

        @JvmStatic
        fun toDouble(str: String?): Double{
            // A null or unparseable string both give 0.0, so callers cannot tell them apart from a
            // real zero.
            if(str == null) return 0.0
            return try {
                str.toDouble()
            } catch(e: NumberFormatException) {
                0.0
            }
        }

        @JvmStatic
        fun toFloat(str: String?): Float {
            if(str == null) return 0f
            return try {
                str.toFloat()
            } catch(e: NumberFormatException) {
                0f
            }
        }



        fun maskCardNumber(cardNumber: String, isDashInclude : Boolean = false): String {
            var final = cardNumber
            val len = cardNumber.length
            // Only exactly 16 characters are masked. For example, "0000111122223333" becomes
            // "XXXXXXXXXXXX3333", or "XXXX-XXXX-XXXX-3333" with dashes. A dashed 19-character
            // input is returned unchanged.
            if (len == 16) {
                val last = cardNumber.substring(len - 4, len)
                 val xcard = if(isDashInclude) "XXXX-XXXX-XXXX-" else "XXXXXXXXXXXX"
                 final = "$xcard$last"
             }
            return final
        }

        /**
         * Replaces the characters of the e-mail's local part after the first [visibleCount] with "X".
         */
        fun maskEmail(email: String?, visibleCount: Int = 4): String {
            val parts = email?.split("@")
            if ((parts?.size ?: 0) >= 2) {
                val localLength = parts?.get(0)?.length ?: 0
                if (localLength - visibleCount > 0) {
                    val visiblePart = email?.substring(0, visibleCount)
                    var mask = ""
                    for (i in visibleCount until localLength) {
                        mask += "X"
                    }
                    return "$visiblePart$mask@${parts?.get(1)}"
                }
            }
            // Kotlin's toString on a null String? returns the text "null".
            return email.toString()
        }

        /**
         * Replaces all but the last [visibleCount] characters with "X".
         */
        fun maskAllButLast(str: String?, visibleCount: Int = 4): String {
            val length = str?.length ?: 0
            val maskLength = length - visibleCount
            // For example, "123456789" with 4 visible characters gives a mask length of 5 and the
            // result "XXXXX6789". Inputs no longer than visibleCount come back as they are.
            if (maskLength > 0) {
                val visiblePart = str?.substring(maskLength, length)
                var mask = ""
                for (i in 0 until maskLength) {
                    mask += "X"
                }
                return mask + visiblePart
            }
            return str.toString()
        }

        @JvmStatic
        fun toInt(str: String?): Int{
            if(str == null) return 0

            return try {
                // Trimming removes spaces and control characters first, because Integer parsing
                // rejects surrounding whitespace.
                str.trim { it <= ' ' }.toInt()
            } catch(e: NumberFormatException) {
                0
            }
        }

        @JvmStatic
         fun getAfterColon(str: String?):String {
            var finalValue = ""
            if(str != null){
                val split  = str.split(":")
                if(split.size > 1){
                    // Only the piece between the first and second colon is returned, untrimmed.
                    // For example, "a: b:c" gives " b".
                    finalValue = split.get(1)
                }
            }
            return finalValue
        }

        @JvmStatic
        fun getBeforeColon(str: String?):String {
            var finalValue = ""
            if(str != null){
                // Without a colon, the whole trimmed string is returned.
                finalValue  = str.split(":")[0].trim()
            }
            return finalValue
        }

        fun formatDecimal(value: Float, decimal: Int):String {
            val df = DecimalFormat("#.##")
            // CEILING rounds toward positive infinity, and "#.##" drops trailing zeros. For
            // example, 1.231f gives "1.24", -1.239f gives "-1.23", and 2f gives "2".
            df.roundingMode = RoundingMode.CEILING
            return df.format(value)
        }

        @JvmStatic
         fun toStringSafe(value: Int): String {
            return  try {
                value.toString()
            }
            catch (e: java.lang.NumberFormatException) {
                ""
            }
        }

        @JvmStatic
        fun formatAmount(currency: String?, centpercurrency: Int?, amount: Double?): String {
            // Converts minor units to a major amount before formatting, e.g. 1250.0 with 100 gives
            // 12.5, which becomes "$ 12.50". Either argument being null throws, and a zero divisor
            // yields an infinite double rather than an exception.
            return Validators.formatCurrency(currency, amount!! / centpercurrency!!)
        }


        fun parseValidity(validity: String): ArrayList<String>? {
            val result: ArrayList<String> = ArrayList()
            // Accepts "MM/YY" (five characters with a slash) or "MMYY" (four characters) and
            // returns month then "20"-prefixed year, e.g. "08/27" or "0827" both give ["08",
            // "2027"]. Digits and slash position are not checked, so "1/234" gives ["1", "20234"].
            if (validity.length == 0) {
                return null
            } else if (validity.contains("/") && validity.length != 5) {
                return null
            } else if (!validity.contains("/") && validity.length != 4) {
                return null
            }
            var month: String
            var year: String
            if(validity.contains("/")) {
                month = validity.split("/")[0]
                result.add(month)
                year = "20" + validity.split("/")[1]
                result.add(year)
                return result
            } else if(validity.contains("/")) {
                return null
            } else {
                month = validity.substring(0, 2)
                result.add(month)
                year = "20" + validity.substring(2, validity.length)
                result.add(year)
                return result
            }

        }

         fun getUrlError(input: String?): Int? {
           if(input == null || input.isEmpty()) return R.string.txt_invalid_url
          // Allows an optional scheme, a lowercase host, a 2–5 letter top-level domain, an
          // optional port of up to five digits and an optional path. For example, "example.com/a"
          // passes, while an uppercase host fails.
          return if(Pattern.compile("^(http:\\/\\/www\\.|https:\\/\\/www\\.|http:\\/\\/|https:\\/\\/)?[a-z0-9]+([\\-\\.]{1}[a-z0-9]+)*\\.[a-z]{2,5}(:[0-9]{1,5})?(\\/.*)?\$").matcher(input).matches()) null else R.string.txt_invalid_url
        }

          @JvmStatic
          fun getEmailError(email: String): Int? {
              // An empty input (as isEmptyText defines it) is checked before format, so "null"
              // gets the "enter email" message rather than the "valid email" one.
              return if(isEmptyText(email)) R.string.plz_enter_email_address
                   else(if(isNotValidEmail(email)) R.string.plz_enter_valid_email else null)

          }

          @JvmStatic
          fun isInvalidEmail(email: String) = !Pattern.compile(".+@.+\\.[a-z]+").matcher(email).matches()


          @JvmStatic
          fun getFirstNameError(firstName: String): Int? {
                 // A minimum length of 1 reduces to a non-empty check, so blank text or "null"
                 // gets the error.
                 return if(!hasMinLength(firstName, 1)) R.string.plz_enter_first_name else null
          }

          /**
           * Returns an empty string rather than null.
           * */
          fun nullToEmpty(str: String?) = str ?: ""

          /**
           * The pattern is compiled on every call and must match the whole sequence.
           */
          fun doesNotMatch(s: CharSequence, regex: String) = !Pattern.compile(regex).matcher(s).matches()

          fun isAnagram(originalString : String , duplicateString : String ) : Boolean{
              when {
                  originalString.length != duplicateString.length -> return false
                  // The case-insensitive shortcut covers only strings equal apart from case. The
                  // counting below is case-sensitive, so "Ab" and "bA" give true but "Ab" and "Ba"
                  // give false.
                  originalString.equals(duplicateString, true) -> return true
                  else -> {
                      val charCountMap : HashMap<Char , Int> = hashMapOf()
                      for(i in (0 until originalString.length)){
                          charCountMap[originalString[i]] = (charCountMap[originalString[i]] ?: 0) + 1
                      }
                      for(i in (0 until duplicateString.length)) {
                          val duplicateChar = duplicateString[i]
                          // Each character of the second string decrements its count; any nonzero
                          // count left means the multisets differ.
                          charCountMap[duplicateChar] = (charCountMap[duplicateChar] ?: 0) - 1
                      }
                      for(i in charCountMap){
                          if(i.value != 0) return false
                      }
                      return true
                  }
              }
          }

        /**
         * Returns the index of [item] in the spinner's adapter, comparing entries as integers; 0 if not found.
         */
        inline fun <reified T> getSpinnerIndex(theSpinner: Spinner, item: T): Int {
            try {
                val adapter = theSpinner.adapter
                val count = adapter.count
                // Index 0 is never compared, and 0 is also the not-found result. A non-numeric
                // entry, or an adapter that throws, ends the search in the catch block and returns
                // 0.
                for (i in 1 until count) {
                    val adapterItem = adapter.getItem(i)
                    if (adapterItem is T && adapterItem.toString().toInt() == item.toString().toInt()) {
                        return i
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return 0
        }

        fun lastCharacters(str : String?, charCount : Int) : String{
            if(str == null)
                return ""

            if(str.trim { it <= ' ' }.isEmpty() || charCount < 1)
                return ""

            // For example, "abcdef" with 2 gives "ef". A string no longer than charCount is
            // returned whole and untrimmed.
            return if(str.length > charCount) str.substring(str.length - charCount) else str
        }

        @JvmStatic
        fun trimText(str: String?) = if(!isEmptyText(str)) str!!.trim { it <= ' ' } else ""

          @JvmStatic
          fun getLastNameError(lastName: String): Int? {
              return if(!hasMinLength(lastName, 1)) R.string.plz_enter_last_name else null

          }

          @JvmStatic
          fun isDoubleInRange(input: String, max: Double, min: Double) =
                  try {
                      // The accepted range excludes min and includes max, and max comes first in
                      // the parameter list. For example, with max 10 and min 0, "5" passes and "0"
                      // fails. Double parsing tolerates surrounding spaces.
                      !input.trim().isNullOrEmpty() && input.toDouble() <= max && input.toDouble() > min

                  }
                  catch (e: Exception) {
                      e.logException()
                      false
                  }
          @JvmStatic
          fun isBlankText(input: String) = TextUtils.isEmpty(input.trim())

          @JvmStatic
          fun isIntGreaterThan(input: String, greaterThan: Int) = try {
              // Integer parsing rejects surrounding spaces, so " 5" throws and is caught, giving
              // false.
              !input.trim().isNullOrEmpty() && input.toInt() > greaterThan

          }
          catch (e: Exception) {
              e.logException()
              false
          }


        @JvmStatic
        fun intToText(input: Int) = if(input == 0) "" else input.toString()

          @JvmStatic
          fun isDoubleGreaterThan(input: String, greaterThan: Double) =
                  try {
                      !input.trim().isNullOrEmpty() && input.toDouble() > greaterThan

                  }
                  catch (e: Exception) {
                      e.logException()
                      false
                  }

          /**
           * Returns true if the string is null, blank, "null" or two double quotes.
           *
           * @param str the string to be examined
           * @return true if str holds no usable text
           */
         @JvmStatic
         fun isEmptyText(str: String?): Boolean {

              if (str == null )
                  return true

              // Trimming removes all characters up to and including the space, so a string made
              // only of control characters is empty too.
              if (TextUtils.isEmpty(str.trim { it <= ' ' }) )
                  return true

              val str = str.trim { it <= ' ' }

              // The comparison ignores case, so "NULL" is also treated as empty.
              if( str.equals("null", true))
                  return  true

              if( str.equals("\"\"", true))
                  return  true

              return false
          }


        @JvmStatic
        fun isNotBlank(str: String?)= !isEmptyText(str)

          @JvmStatic
          fun isNotValidEmail(str : CharSequence?): Boolean {
              return str == null || !Patterns.EMAIL_ADDRESS.matcher(str).matches()
          }

         @JvmStatic
         fun isWeakPassword(password: String) = !Pattern.compile("((?=.*\\d)(?=.*[a-z])(?=.*[A-Z]).{8,20})").matcher(password).matches()

          @JvmStatic
          fun toLowerOrEmpty(text: String?)= if (isEmptyText(text)) "" else text!!.toLowerCase()

        @JvmStatic
        fun isNotValidUrl(str: CharSequence?) = str == null || !Patterns.WEB_URL.matcher(str).matches()

         @JvmStatic
         fun isValidItemCode(itemCode : String) = Pattern.compile("^[a-zA-Z0-9_]+$").matcher(itemCode).matches()

         @JvmStatic
         fun parseIntOrDefault(userStepId : String , default: Int) : Int{
            when{
                // Empty input returns the default without logging; only a failed parse is logged.
                isEmptyText(userStepId) ->  return default
                else ->return try{
                    userStepId.toInt()
                }
                catch (e: Exception){
                    e.logException()
                    default
                }
            }
        }

         @JvmStatic
         fun isEmptyEditable(str : Editable?) : Boolean {
            when {
                str == null -> return true
                else ->  return isEmptyText(str.toString())
            }
        }


          @JvmStatic
          fun getMobileError(mob: String): Int? {
              // Only emptiness is checked; the number's format is not validated.
              return if(isEmptyText(mob)) R.string.plz_enter_mobile_no
              else null
          }

          @JvmStatic
          fun hasPermission(context: Context, permissionType: String) = ContextCompat.checkSelfPermission(context,permissionType)==PackageManager.PERMISSION_GRANTED


          @JvmStatic
          fun containsIgnoreCase(str: String? , searchStr: String?): Boolean {
              if(str == null || searchStr == null) return false
              // Both strings are trimmed and lowercased, so an empty search string always matches
              // a non-null str.
              return str.trim { it <= ' ' }.toLowerCase().contains(searchStr.trim { it <= ' ' }.toLowerCase())
          }

          @JvmStatic
          fun equalsIgnoreCase(str: String?, value: String?): Boolean{
                // Two nulls compare as not equal.
                return if(str == null || value == null) false else str.equals(value, true)
          }

          @JvmStatic
          fun hasMinLength(text: String?, limit: Int) = !isEmptyText(text) && text!!.length >= limit

    }

}
