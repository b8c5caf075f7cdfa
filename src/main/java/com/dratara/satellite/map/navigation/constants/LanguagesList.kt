/*
 * Holds a fixed catalog of 69 languages. Each entry is a Language built from a running number, a
 * drawable, an English name, a native-script label in parentheses and a language code. The entries
 * are in alphabetical order of English name. The running number equals the entry's position in the
 * array, so a stored number turns back into its entry by plain indexing. Nothing is computed at
 * runtime: the data is built once, when the object is first touched.
 */
package com.dratara.satellite.map.navigation.constants

import com.dratara.satellite.map.navigation.model.Language
import com.norvera.streetview.gpsnavigation.live.routefinder.R

/**
 * As a Kotlin object this is one shared instance, created on first access through thread-safe JVM
 * class initialization, so every caller sees the same array. The property is a val over an Array,
 * so the reference cannot be reassigned. The elements themselves can still be replaced, and such a
 * change would be visible to all callers.
 */
object LanguagesList {
    /**
     * Keep the running numbers contiguous from 0. Inserting a language anywhere but at the end
     * shifts every later position, so all later numbers must be renumbered to keep entry n at
     * languages[n], and any saved number would then point at a different language. For example,
     * Chinese is number 11 and sits at languages[11]; adding a language between Catalan and
     * Chinese would move it to index 12. Most codes are two-letter ISO 639-1 codes, while Filipino
     * uses the three-letter "fil". English, number 16, is the only entry whose native label is
     * empty.
     */
    val languages = arrayOf(
        Language(0, R.drawable.afrikaans, "Afrikaans", "(Afrikaans)", "af"),
        Language(1, R.drawable.albanian, "Albanian", "(shqiptare)", "sq"),
        Language(2, R.drawable.amharic, "Amharic", "(አማርኛ)", "am"),
        Language(3, R.drawable.arabic, "Arabic", "(عربي)", "ar"),
        Language(4, R.drawable.armenian, "Armenian", "(հայկ)", "hy"),
        Language(5, R.drawable.azerbaijani, "Azerbaijani", "(Azərbaycan)", "az"),
        Language(6, R.drawable.bangla, "Bangla", "(বাংলা)", "bn"),
        Language(7, R.drawable.basque, "Basque", "(euskara)", "eu"),
        Language(8, R.drawable.belarusian, "Belarusian", "(беларускі)", "be"),
        Language(9, R.drawable.bulgarian, "Bulgarian", "(български)", "bg"),
        Language(10, R.drawable.catalan, "Catalan", "(català)", "ca"),
        Language(11, R.drawable.china, "Chinese", "(中国人)", "zh"),
        Language(12, R.drawable.croatian, "Croatian", "(hrvatski)", "hr"),
        Language(13, R.drawable.czech, "Czech", "(čeština)", "cs"),
        Language(14, R.drawable.danish, "Danish", "(dansk)", "da"),
        Language(15, R.drawable.dutch, "Dutch", "(Nederlands)", "nl"),
        Language(16, R.drawable.english, "English", "", "en"),
        Language(17, R.drawable.estonian, "Estonian", "(eesti keel)", "et"),
        Language(18, R.drawable.filipino, "Filipino", "(Filipino)", "fil"),
        Language(19, R.drawable.finnish, "Finnish", "(suomalainen)", "fi"),
        Language(20, R.drawable.french, "French", "(Français)", "fr"),
        Language(21, R.drawable.galician, "Galician", "(galego)", "gl"),
        Language(22, R.drawable.georgian, "Georgian", "(ქართული)", "ka"),
        Language(23, R.drawable.german, "German", "(Deutsch)", "de"),
        Language(24, R.drawable.greek, "Greek", "(Ελληνικά)", "el"),
        Language(25, R.drawable.gujarati, "Gujarati", "(ગુજરાતી)", "gu"),
        Language(26, R.drawable.hebrew, "Hebrew", "(עִברִית)", "he"),
        Language(27, R.drawable.hindi, "Hindi", "(हिंदी)", "hi"),
        Language(28, R.drawable.hungarian, "Hungarian", "(magyar)", "hu"),
        Language(29, R.drawable.icelandic, "Icelandic", "(íslenskur)", "is"),
        Language(30, R.drawable.indonesian, "Indonesian", "(Indonesia)", "id"),
        Language(31, R.drawable.italian, "Italian", "(Italiana)", "it"),
        Language(32, R.drawable.japanese, "Japanese", "(日本語)", "ja"),
        Language(33, R.drawable.kannada, "Kannada", "(ಕನ್ನಡ)", "kn"),
        Language(34, R.drawable.kazakh, "Kazakh", "(қазақ)", "kk"),
        Language(35, R.drawable.khmer, "Khmer", "(ខ្មែរ)", "km"),
        Language(36, R.drawable.korean, "Korean", "(한국어)", "ko"),
        Language(37, R.drawable.kyrgyz, "Kyrgyz", "(Кыргызча)", "ky"),
        Language(38, R.drawable.lao, "Lao", "(ພາສາລາວ)", "lo"),
        Language(39, R.drawable.latvian, "Latvian", "(latviski)", "lv"),
        Language(40, R.drawable.lithuanian, "Lithuanian", "(lietuvių)", "lt"),
        Language(41, R.drawable.macedonian, "Macedonian", "(македонски)", "mk"),
        Language(42, R.drawable.malay, "Malay", "(Melayu)", "ms"),
        Language(43, R.drawable.malayalam, "Malayalam", "(മലയാളം)", "ml"),
        Language(44, R.drawable.marathi, "Marathi", "(मराठी)", "mr"),
        Language(45, R.drawable.mongolian, "Mongolian", "(Монгол)", "mn"),
        Language(46, R.drawable.nepali, "Nepali", "(नेपाली)", "ne"),
        Language(47, R.drawable.norwegian, "Norwegian", "(norsk)", "no"),
        Language(48, R.drawable.persian, "Persian", "(فارسی)", "fa"),
        Language(49, R.drawable.polish, "Polish", "(Polski)", "pl"),
        Language(50, R.drawable.portuguese, "Portuguese", "(Português)", "pt"),
        Language(51, R.drawable.hindi, "Punjabi", "(ਪੰਜਾਬੀ)", "pa"),
        Language(52, R.drawable.romanian, "Romanian", "(română)", "ro"),
        Language(53, R.drawable.russian, "Russian", "(Русский)", "ru"),
        Language(54, R.drawable.serbian, "Serbian", "(српски)", "sr"),
        Language(55, R.drawable.sinhala, "Sinhala", "(සිංහල)", "si"),
        Language(56, R.drawable.slovak, "Slovak", "(slovenský)", "sk"),
        Language(57, R.drawable.slovenian, "Slovenian", "(slovenski)", "sl"),
        Language(58, R.drawable.spanish, "Spanish", "(Español)", "es"),
        Language(59, R.drawable.swahili, "Swahili", "(kiswahili)", "sw"),
        Language(60, R.drawable.swedish, "Swedish", "(svenska)", "sv"),
        Language(61, R.drawable.tamil, "Tamil", "(தமிழ்)", "ta"),
        Language(62, R.drawable.telugu, "Telugu", "(తెలుగు)", "te"),
        Language(63, R.drawable.thai, "Thai", "(ไทย)", "th"),
        Language(64, R.drawable.turkish, "Turkish", "(Türkçe)", "tr"),
        Language(65, R.drawable.ukrainian, "Ukrainian", "(українська)", "uk"),
        Language(66, R.drawable.urdu, "Urdu", "(اردو)", "ur"),
        Language(67, R.drawable.vietnamese, "Vietnamese", "(Tiếng Việt)", "vi"),
        Language(68, R.drawable.zulu, "Zulu", "(Zulu)", "zu")
    )
}
