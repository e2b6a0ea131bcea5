/*
 * Labels each video category with a Czech display name written with Unicode escapes; Slova.zdroj
 * returns these names when English is off and maps every constant to English text otherwise.
 */
package cz.ixtebex.prehravac

/**
 * Kategorie videa podle toho, odkud soubor přišel.
 */
enum class Zdroj(val nazev: String) {
    FOTOAPARAT("Nato\u010deno telefonem"),
    OBRAZOVKA("Z\u00e1znamy obrazovky"),
    WHATSAPP("WhatsApp"),
    TELEGRAM("Telegram"),
    MESSENGER("Messenger"),
    SIGNAL("Signal"),
    SOCIALNI("Instagram, TikTok a spol."),
    STAZENE("Sta\u017een\u00e9"),
    OSTATNI("Ostatn\u00ed"),
    KINO("Vyrobeno v Kin\u011b")
}
