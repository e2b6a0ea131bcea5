/*
 * Checks that Oprava.vytvor trims its text arguments, turns the year text into an Int or null, and
 * returns null for rejected input.
 */
package cz.ixtebex.prehravac

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class OpravaTest {

    @Test
    fun `vytvori opravu`() {
        assertEquals(Oprava("Dark", 2017, true), Oprava.vytvor("  Dark ", " 2017", true))
    }

    @Test
    fun `pravidla opravy`() {
        val dlouhy = Oprava.vytvor("x  \t " + "y".repeat(200), "", false)!!
        // The space-and-tab run collapses to one space and the title is cut to 120 characters: 2
        // plus 118.
        assertEquals("x " + "y".repeat(118), dlouhy.titul)
        assertNull(dlouhy.rok)
        assertNull(Oprava.vytvor(" \n ", "2000", false))
        assertNull(Oprava.vytvor("!!!", "", true))
        assertEquals("!!!", Oprava.vytvor("!!!", "", false)?.titul)
        assertNull(Oprava.vytvor("Dark", "dva", true))
        assertNull(Oprava.vytvor("Dark", "2101", true))
        assertEquals(1880, Oprava.vytvor("Dark", "1880", true)?.rok)
    }
}
