/*
 * Gives fragments a view-binding lifecycle and an orientation rule. onCreateView stores the
 * subclass's binding and returns its root, and onDestroyView clears it again. onViewCreated
 * applies getScreenOrientation to the host activity.
 */
package app.ui.fragment

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    private var _binding: ViewBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; outside that window _binding is null and
     * the !! throws.
     */
    protected val binding: VB
    get() = _binding!! as VB

    abstract fun createBinding(): VB

    /**
     * Subclasses override this to request another orientation; the default is sensor portrait.
     */
    open fun getScreenOrientation(): Int = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = createBinding()
        return _binding?.root
    }

    override fun onDestroyView() {
        // Dropping the reference keeps the binding from holding the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        activity?.window?.setBackgroundDrawable(null)
        super.onViewCreated(view, savedInstanceState)
        // Skips the assignment when the activity already has the wanted orientation.
        if (activity?.requestedOrientation == getScreenOrientation()) return
        activity?.requestedOrientation = getScreenOrientation()
    }
}
