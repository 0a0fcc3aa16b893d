/*
 * A collection of Element values that can also be read by index through get.
 */
package app.text;

import java.util.Collection;

public interface ElementList extends Collection, j9.a_2 {
	Element get(int i);
}
