/*
 * A full-width dialog lists every locust type in a grid, each row with a photo, a label and a
 * checkbox, and lets the user tick any number of them. The adapter owns the selection as a Boolean
 * array indexed by row position. setChecked overwrites that array, row taps toggle it, and
 * getSelectedKeys reads it back. A row's zoom button goes through ZoomRequestListener to makeZoom,
 * which fades in an overlay with the row's image; back or close hides that overlay before the
 * dialog can be dismissed. OK or close then hands the ticked keys to pickedListener, and the ticks
 * are also saved in the instance state and restored in onCreate.
 */
package pelnolio.locustsurvey.createsurvey

import android.graphics.Rect
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.target.Target

import pelnolio.locustsurvey.R
import pelnolio.locustsurvey.databinding.FragmentLocustTypesBinding
import pelnolio.locustsurvey.databinding.ViewLocustTypeWphotoBinding
import pelnolio.locustsurvey.model.LocustTypes

class LocustTypesDialog : DialogFragment() {
    private lateinit var viewBinding: FragmentLocustTypesBinding

    /**
     * Created lazily on first use, so setChecked may be called before the view exists, and the
     * ticks are kept until onViewCreated attaches this adapter to the grid.
     */
    private val locustAdapter by lazy {
        LocustTypesAdapter(object : ZoomRequestListener {
            override fun zoom(
                binding: ViewLocustTypeWphotoBinding,
                locustKey: LocustTypes.Key
            ) {
                makeZoom(
                    binding = binding,
                    locustKey = locustKey
                )
            }
        })
    }

    /**
     * Told the selection only when OK or close dismisses the dialog; if it is null, the selection
     * is not reported anywhere.
     */
    var pickedListener: LocustTypePickedListener? = null

    fun setChecked(keys: List<LocustTypes.Key>) {
        locustAdapter.setChecked(keys)
    }

    internal class LocustTypesAdapter(
        private val zoomListener: ZoomRequestListener
    ) : RecyclerView.Adapter<LocustView>() {
        /**
         * One flag per key, starting all false. This array alone holds the selection, so recycled
         * row views cannot lose it.
         */
        private val checkedKeys: Array<Boolean> = Array(LocustTypes.Key.values().size) { false }

        /**
         * Keeps each key whose position is ticked; for example, flags [true, false, true] give the
         * keys at positions 0 and 2.
         */
        fun getSelectedKeys() = LocustTypes.keys.filterIndexed { i, _ -> checkedKeys[i] }

        /**
         * Replaces the selection rather than adding to it: any key not in selected is unticked, an
         * empty list clears every box, and duplicates have no extra effect.
         */
        fun setChecked(selected: List<LocustTypes.Key>) {
            LocustTypes.Key.values().forEachIndexed { i, key ->
                checkedKeys[i] = selected.contains(key)
            }
            // Rebinds every row so the visible checkboxes match the new flags.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocustView {
            val view = ViewLocustTypeWphotoBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

            return LocustView(binding = view)
        }

        override fun getItemCount(): Int = checkedKeys.size

        override fun onBindViewHolder(holder: LocustView, position: Int) {
            holder.bind(LocustTypes.keys[position])
            // Set on every bind because a recycled holder still shows the checkbox state of the
            // row it held before.
            holder.binding.checkbox.isChecked = checkedKeys[position]
            holder.binding.zoom.setOnClickListener {
                zoomListener.zoom(
                    holder.binding,
                    LocustTypes.keys[position]
                )
            }
            // A tap anywhere on the row flips the flag and the checkbox together, so the checkbox
            // always mirrors the array.
            holder.binding.root.setOnClickListener {
                checkedKeys[position] = !checkedKeys[position]
                holder.binding.checkbox.isChecked = checkedKeys[position]
            }
        }
    }

    class LocustView(val binding: ViewLocustTypeWphotoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(key: LocustTypes.Key) {
            // The label comes from the key's string resource, and the photo is loaded by Glide,
            // centre-cropped into the thumbnail.
            binding.locustLabel.setText(key.translationId)
            Glide.with(binding.root)
                .load(key.imageId)
                .centerCrop()
                .into(binding.locustPhoto)
        }
    }

    interface LocustTypePickedListener {
        fun onComplete(selectedKeys: List<LocustTypes.Key>)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.FullWidthDialog)
        // A dialog recreated with its activity keeps the boxes ticked before.
        @Suppress("UNCHECKED_CAST")
        (savedInstanceState?.getSerializable(STATE_CHECKED) as List<LocustTypes.Key>?)?.let { setChecked(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Wrapped in an ArrayList so that putSerializable receives a Serializable type, which
        // onCreate casts back on restore.
        outState.putSerializable(STATE_CHECKED, ArrayList(locustAdapter.getSelectedKeys()))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = FragmentLocustTypesBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back closes the zoomed image first, if one is shown
        dialog?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK && isUserWatchingImage()) {
                closeZoomedImage()
                true
            } else false
        }
        viewBinding.contentGrid.adapter = locustAdapter
        viewBinding.close.setOnClickListener {
            if (isUserWatchingImage()) {
                closeZoomedImage()
            } else {
                // The close button also reports the current ticks, so leaving this way keeps the
                // selection just like OK does.
                dismissAllowingStateLoss()
                pickedListener?.onComplete(locustAdapter.getSelectedKeys())
            }
        }
        viewBinding.locustTypesOk.setOnClickListener {
            dismissAllowingStateLoss()
            pickedListener?.onComplete(locustAdapter.getSelectedKeys())
        }
    }

    /**
     * The overlay stays visible until closeZoomedImage's 320 ms fade ends, so during that fade
     * back and close still count as zoomed.
     */
    private fun isUserWatchingImage() = viewBinding.zoomContainer.isVisible

    private fun closeZoomedImage() {
        viewBinding.zoomContainer.animate()
            .alpha(0f)
            .withEndAction { viewBinding.zoomContainer.isGone = true }
            .setDuration(320)
            .start()
        // The image is cleared at once while the container is still fading, so the fade shows an
        // empty overlay.
        viewBinding.zoomImage.setImageDrawable(null)
    }


    fun makeZoom(
        binding: ViewLocustTypeWphotoBinding,
        locustKey: LocustTypes.Key
    ) {
        val rect = Rect()
        binding.locustPhoto.getDrawingRect(rect)
        (viewBinding.root as ViewGroup).offsetDescendantRectToMyCoords(
            binding.locustPhoto,
            rect
        )

        // The thumbnail is shown at once so the overlay is not empty while the full image loads;
        // it also serves as Glide's placeholder.
        viewBinding.zoomImage.setImageDrawable(binding.locustPhoto.drawable)
        viewBinding.zoomContainer.isVisible = true
        // Reset to transparent so that every zoom fades in from zero, even if an earlier close
        // fade stopped partway.
        viewBinding.zoomContainer.alpha = 0f
        viewBinding.zoomContainer.animate().alpha(1f)
            .setDuration(320)
            .start()
        // Loads the image at its original pixel size, decoded as RGB_565, which uses 2 bytes per
        // pixel instead of 4.
        Glide.with(requireContext())
            .load(locustKey.imageId)
            .placeholder(binding.locustPhoto.drawable)
            .override(Target.SIZE_ORIGINAL)
            .format(DecodeFormat.PREFER_RGB_565)
            .into(viewBinding.zoomImage)
    }


    private companion object {
        /**
         * Bundle key for the list of ticked keys.
         */
        const val STATE_CHECKED = "checked"
    }

    internal interface ZoomRequestListener {

        fun zoom(
            binding: ViewLocustTypeWphotoBinding,
            locustKey: LocustTypes.Key
        )
    }
}
