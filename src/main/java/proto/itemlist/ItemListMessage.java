/*
 * Holds a read-only list of ItemListEntry values and converts it between encoded input and
 * objects. The parser reads tags until a zero tag or until n(...) returns false, collects each
 * field-1 entry, and freezes the list at the end. Builder gathers entries by merging messages or
 * parsed input, copying a shared list only before it grows, and buildPartial hands its list to a
 * new message. a() computes and caches the encoded size, and g() writes the entries and then the
 * unknown fields.
 */
package proto.itemlist;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemListMessage extends
        Y9.i_2 implements Y9.q_2 {

    private ItemListMessage(Y9.i_2.b_2 builder) {
        super(builder);
        this.unknownFields = builder.i();
    }

    private ItemListMessage(boolean noInit) {
        this.unknownFields = Y9.d_2.d;
    }

    /**
     * Built in the static block with the noInit constructor and an empty list; mergeFrom
     * recognises it by identity and treats it as nothing to merge.
     */
    private static final ItemListMessage defaultInstance;

    public static ItemListMessage getDefaultInstance() {
        return defaultInstance;
    }

    private final Y9.d_2 unknownFields;

    private ItemListMessage(
            Y9.e_2 input,
            Y9.g_2 extensionRegistry)
            throws Y9.k_2 {
        // Starts from the shared empty list, so a message with no field-1 tags still has a
        // non-null, read-only list.
        initFields();
        Y9.d_2.b_2 unknownFields =
                Y9.d_2.G();
        Y9.f_2 unknownFieldsOutput = Y9.f_2.I(unknownFields, 1);
        boolean done = false;
        boolean mutable_items = false;
        try {
            while (!done) {
                int tag = input.J();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Any tag other than 0 and 10 goes to n(...), and a false result ends the
                        // loop just as a zero tag does.
                        if (!n(input, unknownFieldsOutput, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // field 1, length-delimited: one list entry
                    case 10: {
                        if (!mutable_items) {
                            items = new ArrayList<>();
                            mutable_items = true;
                        }
                        items.add(input.t(ItemListEntry.parser, extensionRegistry));
                        break;
                    }
                }
            }
        } catch (Y9.k_2 e) {
            throw e.i(this);
        } catch (IOException e) {
            throw new Y9.k_2(e.getMessage()).i(this);
        } finally {
            // Runs even when parsing throws, so the partial message's list is read-only and
            // unknownFields is assigned before the exception leaves.
            if (mutable_items) {
                items = Collections.unmodifiableList(items);
            }
            try {
                unknownFieldsOutput.H();
            } catch (IOException e) {
            } finally {
                this.unknownFields = unknownFields.f();
            }
            k();
        }
    }

    public static Y9.r_2 parser = new Y9.b_2() {
        @Override
        public ItemListMessage b(Y9.e_2 input,
                                 Y9.g_2 extensionRegistry)
                throws Y9.k_2 {
            return new ItemListMessage(input, extensionRegistry);
        }
    };

    private List items;

    public List getItemsList() {
        return items;
    }

    public int getItemsCount() {
        return items.size();
    }

    private void initFields() {
        items = Collections.
                emptyList();
    }
    /**
     * -1 means not yet computed; the only value ever stored is 1, on the first call to e().
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean e() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void g(Y9.f_2 output) {
        // Calls a() first so the size cache is filled, then writes each entry as field 1 in list
        // order, and the unknown fields last.
        a();
        for (int i = 0; i < items.size(); i++) {
            output.c0(1, (Y9.p_2) items.get(i));
        }
        output.h0(unknownFields);
    }

    /**
     * -1 until a() first runs; the cached value stays valid because items cannot change once a
     * message exists.
     */
    private int memoizedSerializedSize = -1;

    @Override
    public int a() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < items.size(); i++) {
            size += Y9.f_2
                    .r(1, (Y9.p_2) items.get(i));
        }
        size += unknownFields.size();
        memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() {
        return Builder.create();
    }

    public static Builder newBuilder(ItemListMessage prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder b() {
        return newBuilder();
    }

    @Override
    public Builder toBuilder() {
        return newBuilder(this);
    }

    static {
        defaultInstance = new ItemListMessage(true);
        defaultInstance.initFields();
    }

    public static final class Builder extends
            Y9.i_2.b_2 implements Y9.q_2 {

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
        }

        private static Builder create() {
            return new Builder();
        }

        @Override
        public Builder clone() {
            // Merges buildPartial()'s result, so the clone and this builder start out sharing one
            // read-only list.
            return create().mergeFrom(buildPartial());
        }

        @Override
        public ItemListMessage build() {
            ItemListMessage result = buildPartial();
            if (!result.e()) {
                throw Y9.a_2.a_3.h(result);
            }
            return result;
        }

        public ItemListMessage buildPartial() {
            ItemListMessage result = new ItemListMessage(this);
            // Bit 0x00000001 marks a private mutable list; freezing it and clearing the bit makes
            // any later change copy it instead of altering the list the built message now holds.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                items = java.util.Collections.unmodifiableList(items);
                bitField0_ = (bitField0_ & ~0x00000001);
            }
            result.items = items;
            return result;
        }
        private int bitField0_;

        private List items = java.util.Collections.
                emptyList();

        /**
         * Copies into a fresh ArrayList only while the bit is clear, so repeated calls copy once.
         */
        private void ensureItemsIsMutable() {
            if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                items = new ArrayList<>(items);
                bitField0_ |= 0x00000001;
            }
        }

        @Override
        public Y9.i_2.b_2 j(Y9.i_2 other) {
            return mergeFrom((ItemListMessage) other);
        }

        public Builder mergeFrom(ItemListMessage other) {
            // Identity check: merging the default instance changes nothing, not even the unknown
            // fields.
            if (other == ItemListMessage.getDefaultInstance()) return this;

            if (!other.items.isEmpty()) {
                // Example: an empty builder merging [b, c] just shares that list with the bit
                // cleared, while a builder holding [a] copies it first and ends with [a, b, c].
                if (items.isEmpty()) {
                    items = other.items;
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    ensureItemsIsMutable();
                    items.addAll(other.items);
                }

            }
            k(i().d(other.unknownFields));
            return this;
        }

        @Override
        public Builder D(Y9.e_2 input,
                         Y9.g_2 extensionRegistry)
                throws Y9.k_2 {
            ItemListMessage parsedMessage = null;
            try {
                parsedMessage = (ItemListMessage) ItemListMessage.parser.b(input, extensionRegistry);
            } catch (Y9.k_2 e) {
                // On failure, whatever e.a() returns, cast to ItemListMessage, is merged in the
                // finally block if non-null, and then the exception propagates.
                parsedMessage = (ItemListMessage) e.a();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

    }
}
