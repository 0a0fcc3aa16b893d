/*
 * Maps a single hex digit character, either case, to its value 0 to 15.
 */
package app.util3;

public abstract class HexUtils
{
    public static final int hexDigitValue(final char c)
    {
        return parseHexDigit(c);
    }


    /**
     * ':', 'g' and 'G' are the characters after '9', 'f' and 'F', so the upper bounds are
     * exclusive. For example 'b' gives 1 + 10 = 11, and any other character throws.
     */
    private static final int parseHexDigit(char c)
    {
        if('0' <= c && c < ':')
        {
            return c - '0';
        }
        else if('a' <= c && c < 'g')
        {
            return c - 'a' + 10;
        }
        else if('A' <= c && c < 'G')
        {
            return c - 'A' + 10;
        }
        else
        {
            throw new IllegalArgumentException("Unexpected hex digit: " + c);
        }
    }


}
