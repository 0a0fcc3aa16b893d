/*
 * Singleton container that is both element-based and index-based yet holds nothing: iteration
 * returns a shared empty iterator.
 */
package app.collections2;

import app.collections.CollectionsUtil;

import java.util.Iterator;

final class EmptyIterable implements ElementContainer, IndexedContainer {

	@Override
	public Iterator iterator() {
		return CollectionsUtil.emptyIterator;
	}

	// Any index yields the shared empty instance.
	@Override
	public EmptyIterable get(int index) {
		return INSTANCE;
	}

	public static final EmptyIterable INSTANCE = new EmptyIterable();

	/**
	 * A private constructor keeps INSTANCE as the sole instance, so reference equality with it
	 * identifies the empty container.
	 */
	private EmptyIterable() {
	}
}
