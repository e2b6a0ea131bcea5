/*
 * Holds the dark theme's constants: fully opaque ARGB colours stored as Long, corner radii and the
 * minimum touch size as plain ints, and the logo glyphs as SVG path data.
 */
package cz.ixtebex.prehravac

/**
 * Tmavý vzhled Filmovio: barvy (ARGB), poloměry a logo.
 */
object VzhledFilmovio {
    const val POZADI = 0xFF101010L
    const val KARTA = 0xFF191918L
    const val AKCENT = 0xFFEDBD70L
    const val NA_AKCENTU = 0xFF221A0EL
    const val INKOUST = 0xFFF3F1EBL
    const val TLUMENA = 0xFFAAA9A2L
    const val PANEL2 = 0xFF20201EL
    const val LINKA = 0xFF2C2C2AL
    const val LINKA_SILNA = 0xFF3D3D3AL
    const val DRAHA = 0xFF343432L
    const val NEVIDENO = 0xFF77776FL
    const val CHYBA = 0xFFFF6B6BL

    const val RADIUS_TLACITKA = 6
    const val RADIUS_KARTY = 8
    const val MIN_DOTYK = 48

    // Glyfy loga jako SVG dráhy.
    const val LOGO_F  = "M3,3h25v7H11v6h14v7H11v10H3Z"
    /**
     * A closed triangle drawn in the same coordinate space as LOGO_F.
     */
    const val LOGO_PLAY = "M17,11l12,7l-12,7Z"
}
