/*
 * Checks, with Robolectric's application context, how StringResBuilder resolves three inputs.
 * Literal text comes back unchanged, a parameter fills a resource's placeholder, and
 * StringResIds.A8 resolves to the text "A8".
 */
package util.model

import Za.StringResIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StringResBuilderTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun `plain text passes through, params fill the placeholders, hidden ids show their name`() {
        assertEquals("Hello", StringResBuilder.TextStringBuilder("Hello").resolve(context))
        // Only the suffix is asserted, so the words around the price may change without failing
        // this test.
        assertTrue(StringResBuilder(StringResIds.selection_price, "5.00").resolve(context).endsWith("5.00"))
        assertEquals("A8", StringResBuilder(StringResIds.A8).resolve(context))
    }
}
