/*
 * Holds the views of one RecyclerView row, taken once from the item's view binding in the
 * constructor so later binding needs no lookups. secondaryImage, diffusionPag, dataBgImage and
 * waveView are final and set to null, so they are null in every holder of this type.
 */
package xxx.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrevex.clearmaster.databinding.ItemCommonFunctionHolderView4wdwifiBinding;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;

import org.libpag.PAGView;

import xxx.widget.ShapeAnimButton;
import xxx.widget.WaveView2;

public class CommonFunctionViewHolder4WdWifi extends RecyclerView.ViewHolder {
    public final ShapeImageView backgroundImage;
    /**
     * Because this field is final and null, code that treats this holder like others with the same
     * fields must null-check it.
     */
    public final ImageView secondaryImage = null;
    public final PAGView diffusionPag = null;
    public final PAGView pagView;
    public final ImageView executedImage;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ShapeAnimButton actionButton;
    public final ShapeTextView badgeView;
    public final PAGView guidePag;
    public final ImageView dataBgImage = null;
    public final View hintView;
    public final WaveView2 waveView = null;
    public final PAGView backgroundPag;

    public CommonFunctionViewHolder4WdWifi(View itemView) {
        super(itemView);
        // itemView must be the root inflated from the matching layout. bind() fails if a required
        // child view is missing.
        ItemCommonFunctionHolderView4wdwifiBinding binding = ItemCommonFunctionHolderView4wdwifiBinding.bind(itemView);
        backgroundImage = binding.imgBg;
        pagView = binding.pagViewBg;
        executedImage = binding.imgSuccess;
        titleView = binding.tvTitle;
        subtitleView = binding.tvCopy;
        actionButton = binding.shapeAnimBtn;
        badgeView = binding.shapeBtnBadge;
        guidePag = binding.pagViewBtn;
        hintView = binding.shape;
        backgroundPag = binding.pagBackground;
    }
}
