/*
 * Shows a fixed information screen. The fragment holds no state, listeners or presenter and only
 * inflates its layout, and newInstance builds it with no arguments.
 */
package com.zenmemex.selfcare.ui.top_up.postpaid.manager.info

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zenmemex.selfcare.R

class TopUpInfoFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_top_up_info, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): TopUpInfoFragment {
            return TopUpInfoFragment()
        }
    }
}
