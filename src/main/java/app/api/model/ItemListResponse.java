/*
 * List response whose items are kept in a raw, untyped ArrayList.
 */
package app.api.model;

import java.util.ArrayList;

import app.api.response.BaseListResponse;

public final class ItemListResponse extends BaseListResponse {
   public ArrayList items;

    public ItemListResponse() {
        super();

    }
}
