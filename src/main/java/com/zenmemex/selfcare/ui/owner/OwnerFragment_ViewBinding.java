/*
 * Connects an OwnerFragment's view fields to the views found under a root view and sets a click
 * listener on the add-GB button; unbind undoes both. Each lookup uses a required-view helper, so a
 * missing id or a view of the wrong type makes binding fail, and the quoted field description
 * names the field concerned. The button is also kept in its own field so its listener can still be
 * removed after the fragment's fields are nulled.
 */
package com.zenmemex.selfcare.ui.owner;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenmemex.selfcare.R;

public final class OwnerFragment_ViewBinding implements Unbinder {
    private OwnerFragment target;

    /**
     * Holds the button apart from target so unbind can detach its listener after
     * target.addGbButton has been cleared.
     */
    private View addGbButtonView;

    @UiThread
    public OwnerFragment_ViewBinding(final OwnerFragment target, View source) {
        this.target = target;

        target.rootLayout = Utils.findRequiredView(source, R.id.root_layout, "field 'rootLayout'");
        target.mbContainer = Utils.findRequiredViewAsType(source, R.id.mb_container, "field 'mbContainer'", FrameLayout.class);
        target.planNameTextView = Utils.findRequiredViewAsType(source, R.id.plan_name_text_view, "field 'planNameTextView'", TextView.class);
        target.planTotalDataTextView = Utils.findRequiredViewAsType(source, R.id.plan_total_data_text_view, "field 'planTotalDataTextView'", TextView.class);
        // The view is looked up as a plain View first because the same view serves both as the
        // typed field and as the click source; castView then checks that it is a Button.
        View addGbButton = Utils.findRequiredView(source, R.id.add_gb_button, "field 'addGbButton' and method 'loadGbAddon'");
        target.addGbButton = Utils.castView(addGbButton, R.id.add_gb_button, "field 'addGbButton'", Button.class);
        addGbButtonView = addGbButton;
        // The listener is given both this binding and the fragment.
        addGbButton.setOnClickListener(new LoadGbAddonListener(this, target));

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.offlineImageView = Utils.findRequiredViewAsType(source, R.id.offline_image_view, "field 'offlineImageView'", ImageView.class);
        target.offlineTextView = Utils.findRequiredViewAsType(source, R.id.offline_text_view, "field 'offlineTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        OwnerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootLayout = null;
        target.mbContainer = null;
        target.planNameTextView = null;
        target.planTotalDataTextView = null;
        target.addGbButton = null;

        target.recyclerView = null;
        target.offlineImageView = null;
        target.offlineTextView = null;

        // Once the listener is removed after the fields are cleared, clicks on the button no
        // longer reach it.
        addGbButtonView.setOnClickListener(null);
        addGbButtonView = null;
    }
}
