package image2;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapters of the module's layouts.
 */
public class ViewBindingAdapters {

    /**
     * Shows the drawable or mipmap resource {@code resId} in the image view; 0 clears it.
     */
    @BindingAdapter("messageResId")
    public static void setMessageResId(ImageView view, int resId) {
        view.setImageResource(resId);
    }
}
