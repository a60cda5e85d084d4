/*
 * Binds each MainBannerBean4Wdwifi of a banner into a CommonFunctionViewHolder4WdWifi. The result
 * turns on two inputs: whether YSPUtils.isCleaned reports the bean's clean type as cleaned, and
 * which ThemeConfig style flags equal 240. A cleaned item shows the bean's executed texts, button
 * and animation. An uncleaned item shows its unexecuted first-time or other-time texts, chosen by
 * isFirstUsed, plus a badge and a looping guide-hand PAG. Three pieces of state are shared across
 * binds: showTran, set through setShowTran, which forces white text and shows the hint;
 * selectCleanType, which picks the one item whose title switch animation runs; and beanCache,
 * which keeps each clean type's timer so a rebind can dispose it before starting another.
 */
package xxx.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.hjq.shape.drawable.ShapeGradientOrientation;
import com.dalrevex.clearmaster.R;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;
import com.yoyo.common.utils.YDisplayUtils;
import com.yy.common.utils.DimenUtils;
import com.yy.common.utils.LogUtils;
import com.yy.common.utils.ColorUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.libpag.PAGFile;
import org.qiyi.basecore.taskmanager.TM;

import xxx.MindApplication;
import xxx.base.InitApp;
import xxx.data.MainBannerBean4Wdwifi;
import xxx.data.WfysswdsBannerAnimBean;
import xxx.utils.CleanConfigUtils;
import xxx.utils.UserTraceUtils;
import xxx.utils.YSPUtils;
import xxx.utils.TimerUtils;
import xxx.utils.KeywordHighlightUtils;
import xxx.utils.BadgeTextUtils;
import xxx.utils.AnimResUtils;
import xxx.utils.ThemeConfig;
import xxx.widget.ShapeAnimButton;
import xxx.widget.WaveView2;
import xxx.widget.YoyoGlideModule;

public class MainBannerAdapter4WdWifi extends BannerAdapter<MainBannerBean4Wdwifi, RecyclerView.ViewHolder> {
    /**
     * Log tag used by startTitleAnim when it reports the selected and bound clean types.
     */
    public static final String TAG = "MainBannerAdapter4WdWifi";

    /**
     * Used for resources, bitmap loading and Glide loads during binding. The PAG asset loads use
     * the application context instead.
     */
    private final Context context;

    /**
     * When true, the hint view is shown. If isDefaultSkin also holds, title and subtitle text are
     * forced to white and keyword highlighting is skipped. Change it only through setShowTran, so
     * that every item is rebound.
     */
    private boolean showTran;
    /**
     * The clean type whose title switch animation may run; startTitleAnim compares it with each
     * bound bean. It defaults to 0 until set.
     */
    private int selectCleanType;

    /**
     * The list goes to BannerAdapter, which supplies each bean and position to onBindView. The
     * context is kept for resource lookups and image loads.
     */
    public MainBannerAdapter4WdWifi(Context context, List<MainBannerBean4Wdwifi> datas) {
        super(datas);
        this.context = context;
    }

    /**
     * Nothing is rebound here, so a new value only takes effect when an item is next bound, for
     * example after setShowTran changes or the banner rebinds a page.
     */
    public void setSelectCleanType(int selectCleanType) {
        this.selectCleanType = selectCleanType;
    }

    /**
     * Returns the upward travel, in dp, of the default exit animation built in slideViews: 40 when
     * ThemeConfig.style01 equals 240, otherwise 80. slideViews negates it after DimenUtils.dp2px,
     * so with 80 the outgoing view ends dp2px(80) pixels above its start.
     */
    private int getExitOffset(){
        if (ThemeConfig.style01 == 240) {
            return 40;
        }
        return 80;
    }

    /**
     * viewType is ignored, so every page gets the same holder class; onBindView relies on this
     * when it casts without checking.
     */
    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new CommonFunctionViewHolder4WdWifi(BannerUtils.getView(parent, R.layout.item_common_function_holder_view_4wdwifi));
    }

    /**
     * Fills one banner page. The theme background, animation view, texts, button and badge are
     * chosen in a cleaned branch or an uncleaned branch. After that, both paths share the steps
     * that record texts, toggle the hint, show the user mark, run the wave and background PAG, and
     * start the optional title switch. Each branch sets text colours before text, so a later white
     * override wins when showTran is on.
     */
    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindView(RecyclerView.ViewHolder holder, MainBannerBean4Wdwifi data, int position, int size) {
        CommonFunctionViewHolder4WdWifi viewHolder = (CommonFunctionViewHolder4WdWifi) holder;
        // RecyclerView does not hand a non-recyclable holder to another position, so the PAG
        // views, timers and animations started here stay tied to this holder's views.
        viewHolder.setIsRecyclable(false);
        // Computed once and used to pick the branch. The background PAG block further down asks
        // YSPUtils again rather than reusing this value.
        final boolean isCleaned = YSPUtils.isCleaned(data.getCleanType());
        if (isCleaned) { // 已清理
            // The null check lets a layout without backgroundImage skip the whole theme chain.
            // Within the chain, the first flag found equal to 240 decides, in the order written,
            // so if several flags are 240 the earlier test wins.
            if (viewHolder.backgroundImage != null) {
                if (240 == ThemeConfig.style02) {
                    viewHolder.backgroundImage.setImageResource(R.drawable.ic_wpql_home_banner_cleaned);
                } else if (240 == ThemeConfig.style03){
                    viewHolder.backgroundImage.setBackgroundColor(context.getResources().getColor(com.yoyo.ad.R.color.transparent));
                } else if (240 == ThemeConfig.style04){
                    viewHolder.backgroundImage.setImageResource(R.drawable.img_knwf_home_banner_view);
                } else if (240 == ThemeConfig.style05) {
                    viewHolder.backgroundImage.setImageResource(R.drawable.img_cqwfys_home_banner_view_cleaned);
                } else if (240 == ThemeConfig.style06 || 240 == ThemeConfig.style07) {
                    // 这些样式不设置背景
                } else if (240 == ThemeConfig.style08) {
                    viewHolder.backgroundImage.setImageResource(R.drawable.img_wnwfssl_home_banner_view);
                } else if (240 == ThemeConfig.style09) {
                    viewHolder.backgroundImage.setImageResource(R.drawable.ic_dynamic_home_banner_cleaned_background);
                } else if (240 == ThemeConfig.style01){
                    viewHolder.backgroundImage.setImageResource(R.drawable.ic_dynamic_banner_circle_bg);
                } else if (240 == ThemeConfig.style10){
                    viewHolder.backgroundImage.setBackgroundColor(context.getResources().getColor(R.color.color_f6f6f6));
                } else if (240 == ThemeConfig.style11){
                    viewHolder.backgroundImage.setImageResource(R.drawable.ic_wpql_home_banner_cleaned);
                } else if (240 == ThemeConfig.style12){
                    // Only the stroke colour is changed on the shape builder, and intoBackground
                    // re-applies it. Any other shape settings already on the builder are kept.
                    viewHolder.backgroundImage.getShapeDrawableBuilder()
                            .setStrokeColor(ColorUtils.INSTANCE.parseColor("#FF2668E8"))
                            .intoBackground();
                } else if (240 == ThemeConfig.style13) {
                    viewHolder.backgroundImage.getShapeDrawableBuilder()
                            .setStrokeGradientColors(ColorUtils.INSTANCE.parseColor("#FF2487E2"),
                                    ColorUtils.INSTANCE.parseColor("#FF3754EA"))
                            .setStrokeGradientOrientation(ShapeGradientOrientation.TOP_TO_BOTTOM)
                            .intoBackground();
                } else if (240 == ThemeConfig.style14){
                    viewHolder.backgroundImage.getShapeDrawableBuilder()
                            .setStrokeColor(ColorUtils.INSTANCE.parseColor("#001AAB1A"))
                            .intoBackground();
                } else if (240 == ThemeConfig.style15){
                    viewHolder.backgroundImage.setImageResource(R.drawable.ic_dynamic_home_banner_cleaned_background);
                }  else if (240 == ThemeConfig.style16){
                    viewHolder.backgroundImage.setImageResource(R.drawable.ic_dynamic_banner_circle_bg);
                } else if (240 == ThemeConfig.style17){
                    viewHolder.backgroundImage.setImageResource(R.drawable.ic_dynamic_banner_circle_bg);
                } else if (240 == ThemeConfig.style18){
                    viewHolder.backgroundImage.setImageResource(R.drawable.ic_dynamic_banner_circle_bg);
                } else if (240 == ThemeConfig.style19){
                    viewHolder.backgroundImage.setImageResource(R.drawable.ic_dynamic_banner_circle_bg);
                } else if (240 == ThemeConfig.style20){
                    viewHolder.backgroundImage.setImageResource(R.drawable.ic_dynamic_banner_circle_bg);
                } else if (240 == ThemeConfig.style21){
                    viewHolder.backgroundImage.setImageResource(R.drawable.ic_dynamic_banner_circle_bg);
                    // style21 is the only theme in this chain that also sets secondaryImage, and
                    // only when the layout has one.
                    if (viewHolder.secondaryImage != null) {
                        viewHolder.secondaryImage.setImageResource(R.drawable.ic_dynamic_home_banner_cleaned_background);
                    }
                } else if (240 == ThemeConfig.style22){
                    viewHolder.backgroundImage.setImageResource(R.drawable.ic_dynamic_home_banner_cleaned_background);
                } else if (240 == ThemeConfig.style23){
                    viewHolder.backgroundImage.setImageResource(R.drawable.ic_dynamic_banner_circle_bg);
                } else if (240 == ThemeConfig.style24){
                    viewHolder.backgroundImage.setImageResource(R.drawable.ic_dynamic_home_banner_cleaned_background);
                } else if (240 == ThemeConfig.style25){
                    viewHolder.backgroundImage.getShapeDrawableBuilder()
                            .setSolidGradientColors(ColorUtils.INSTANCE.parseColor("#FF2C67FF"),
                            ColorUtils.INSTANCE.parseColor("#FF54C1FF"))
                            .setSolidGradientOrientation(ShapeGradientOrientation.TOP_TO_BOTTOM)
                            .intoBackground();
                } else if (240 == ThemeConfig.style26){
                    viewHolder.backgroundImage.getShapeDrawableBuilder()
                            .setSolidColor(Color.WHITE)
                            .intoBackground();
                } else if (240 == ThemeConfig.style27){
                    viewHolder.backgroundImage.setImageResource(R.drawable.ic_dynamic_home_banner_cleaned_background);
                } else if (240 == ThemeConfig.style28){
                    viewHolder.backgroundImage.setImageResource(R.drawable.ic_dynamic_banner_circle_bg);
                } else if (240 == ThemeConfig.style29) {
                    viewHolder.backgroundImage.setImageResource(R.drawable.ic_dynamic_banner_circle_bg);
                } else if (240 == ThemeConfig.style30){
                    // style30 sets a solid fill and a corner radius of 10 dp, converted to pixels
                    // by YDisplayUtils.
                    viewHolder.backgroundImage.getShapeDrawableBuilder()
                            .setSolidColor(ColorUtils.INSTANCE.parseColor("#FF2E64F0"))
                            .setRadius(YDisplayUtils.INSTANCE.dp2px(10f))
                            .intoBackground();
                } else if (240 == ThemeConfig.style31){
                    viewHolder.backgroundImage.setImageResource(R.drawable.ic_dynamic_home_banner_cleaned_background);
                } else if (240 != ThemeConfig.style32) {
                    viewHolder.backgroundImage.setBackgroundColor(context.getResources().getColor(R.color.color_home_statusBar_cleaned));
                }
            }

            // Stops and hides the diffusion animation that the uncleaned branch starts.
            if (240 == ThemeConfig.style33
                    || 240 == ThemeConfig.style18
                    || 240 == ThemeConfig.style19
                    || 240 == ThemeConfig.style15
                    || 240 == ThemeConfig.style30
                    || 240 == ThemeConfig.style21
                    || 240 == ThemeConfig.style28
                    || 240 == ThemeConfig.style23
                    || 240 == ThemeConfig.style20
                    || 240 == ThemeConfig.style29) {
                // The ten flags tested here are the same ten that start the diffusion animation in
                // the uncleaned branch, so a page that turns cleaned stops the loop it started
                // while uncleaned.
                if (viewHolder.diffusionPag != null) {
                    viewHolder.diffusionPag.stop();
                    viewHolder.diffusionPag.setVisibility(View.INVISIBLE);
                }
            }
            // A custom executed animation is used only when its path is non-empty and the bean is
            // not marked as having no data. Otherwise the fixed success drawable is shown.
            if (!TextUtils.isEmpty(data.getExecutedAnimatorPath()) && !data.isNoData()) {
                // The PAG path shows pagView and removes executedImage from layout with GONE; the
                // bitmap path does the reverse with INVISIBLE for pagView. runBannerSwitch later
                // reads these visibilities to decide which view to slide.
                if (data.isExecutedAnimatorPag()) {
                    viewHolder.pagView.setVisibility(View.VISIBLE);
                    viewHolder.executedImage.setVisibility(View.GONE);
                    // The PAG file is loaded inside TM.postAsync. If AnimResUtils.resolvePath
                    // gives a non-empty path it is read from the app's assets; otherwise the raw
                    // bean path is passed to PAGFile.Load as a file path.
                    TM.postAsync(() -> {
                        String pagPath = AnimResUtils.resolvePath(InitApp.getAppContext(), data.getExecutedAnimatorPath());
                        PAGFile pagFile;
                        if(!TextUtils.isEmpty(pagPath)) {
                            pagFile = PAGFile.Load(InitApp.getAppContext().getAssets(), pagPath);
                        } else {
                            pagFile = PAGFile.Load(data.getExecutedAnimatorPath());
                        }
                        viewHolder.pagView.setComposition(pagFile);
                        viewHolder.pagView.setRepeatCount(-1);
                        viewHolder.pagView.play();
                    });
                } else {
                    viewHolder.pagView.stop();
                    viewHolder.pagView.setVisibility(View.INVISIBLE);
                    viewHolder.executedImage.setVisibility(View.VISIBLE);
                    // AnimResUtils.loadBitmap is tried first. If it returns null, Glide loads the
                    // same path, with the success drawable passed as its fallback resource.
                    Bitmap bitmap = AnimResUtils.loadBitmap(context, data.getExecutedAnimatorPath());
                    if(bitmap != null){
                        viewHolder.executedImage.setImageBitmap(bitmap);
                    }else{
                        YoyoGlideModule.loadImage(context, data.getExecutedAnimatorPath(), viewHolder.executedImage, R.drawable.fragment_wdwifi_anti_rubbing_success);
                    }
                }
            } else {
                // No usable animation path: the PAG loop is stopped and the fixed success image is
                // shown in its place.
                viewHolder.pagView.stop();
                viewHolder.pagView.setVisibility(View.INVISIBLE);
                viewHolder.executedImage.setImageResource(R.drawable.fragment_wdwifi_anti_rubbing_success);
                viewHolder.executedImage.setVisibility(View.VISIBLE);
            }


            // The executed title colour is chosen before the text is set. With showTran on a
            // default skin it is white. Otherwise the bean's keyword default colour is used when
            // non-empty. If neither applies, the colour from any earlier bind of this holder
            // stays.
            String title = data.getExecutedTitle();

            if(showTran && isDefaultSkin()){
                viewHolder.titleView.setTextColor(ColorUtils.INSTANCE.parseColor("#ffffff"));
            }else if (!StringUtils.isEmpty(data.getExecutedTitleKeywordDefaultColor())){
                viewHolder.titleView.setTextColor(ColorUtils.INSTANCE.parseColor(data.getExecutedTitleKeywordDefaultColor()));
            }

            // Any Throwable from parsing a colour or building the highlight is logged under
            // "DevUser" and swallowed. The title then keeps whatever text it had before this bind.
            try {
                if (TextUtils.isEmpty(title)) {
                    viewHolder.titleView.setText("");
                } else {

                    // The keyword colour falls back to #FFFFFF when the bean has none. The
                    // highlight runs only when the keyword is non-null and occurs in the title.
                    // For example, a title "Cleaned 120MB" with keyword "120MB" and no colour gets
                    // the "120MB" span in white; with keyword "GB" it is set as plain text.
                    String titleKeywordColor = !TextUtils.isEmpty(data.getExecutedTitleKeywordColor()) ? data.getExecutedTitleKeywordColor() : "#FFFFFF";
                    if(showTran && isDefaultSkin()){
                        viewHolder.titleView.setTextColor(ColorUtils.INSTANCE.parseColor("#ffffff"));
                        viewHolder.titleView.setText(title);
                    }else if (data.getExecutedTitleKeyword() != null && title.contains(data.getExecutedTitleKeyword())) {
                        viewHolder.titleView.setText(KeywordHighlightUtils.INSTANCE.highlight(title, data.getExecutedTitleKeyword(), titleKeywordColor));
                    } else {
                        viewHolder.titleView.setText(title);
                    }

                }
            } catch (Throwable throwable) {
                LogUtils.log("DevUser", "MainBannerAdapter4WdWifi exception = " + throwable.getMessage());
            }
            // The subtitle follows the same rules as the title, using the executed subtitle
            // keyword, colour and default colour.
            String subtitle = data.getExecutedSubtitle();

            if(showTran && isDefaultSkin()){
                viewHolder.subtitleView.setTextColor(ColorUtils.INSTANCE.parseColor("#ffffff"));
            }else if (!StringUtils.isEmpty(data.getExecutedSubtitleKeywordDefaultColor())){
                viewHolder.subtitleView.setTextColor(ColorUtils.INSTANCE.parseColor(data.getExecutedSubtitleKeywordDefaultColor()));
            }

            try {
                if (TextUtils.isEmpty(subtitle)) {
                    viewHolder.subtitleView.setText("");
                } else {

                    String subTitleKeywordColor = !TextUtils.isEmpty(data.getExecutedSubtitleKeywordColor()) ? data.getExecutedSubtitleKeywordColor() : "#FFFFFF";
                    if(showTran && isDefaultSkin()){
                        viewHolder.subtitleView.setTextColor(ColorUtils.INSTANCE.parseColor("#ffffff"));
                        viewHolder.subtitleView.setText(subtitle);
                    }else if (data.getExecutedSubtitleKeyword() != null && subtitle.contains(data.getExecutedSubtitleKeyword())) {
                        viewHolder.subtitleView.setText(KeywordHighlightUtils.INSTANCE.highlight(subtitle, data.getExecutedSubtitleKeyword(), subTitleKeywordColor));
                    } else {
                        viewHolder.subtitleView.setText(subtitle);
                    }

                }
            } catch (Throwable throwable) {
                LogUtils.log("DevUser", "MainBannerAdapter4WdWifi exception = " + throwable.getMessage());
            }

            // The cleaned button shows the executed button text, with no fallback when the bean
            // has none.
            viewHolder.actionButton.setText(data.getExecutedButtonText());

            // These four themes switch the button to text type 1. Nothing in this method sets
            // another text type, so the value stays for any later bind of the same holder.
            if (240 == ThemeConfig.style08
                    || 240 == ThemeConfig.style24
                    || 240 == ThemeConfig.style22
                    || 240 == ThemeConfig.style27
            ){
                viewHolder.actionButton.setTextType(1);
            }

            // #11998E is the default passed to parseColorOrDefault for the executed button
            // background.
            int color = ColorUtils.INSTANCE.parseColorOrDefault(data.getExecutedButtonBackgroundColor(), "#11998E");
            // The cleaned_button_hollow boolean resource chooses a transparent fill with a stroke
            // in the button colour; otherwise the fill itself takes the colour. Both use the
            // cleaned stroke size dimension.
            if (context.getResources().getBoolean(R.bool.dynamics_home_cleaned_button_hollow)) {
                viewHolder.actionButton.getShapeDrawableBuilder()
                        .setSolidGradientColors(Color.TRANSPARENT, Color.TRANSPARENT)
                        .setStrokeGradientColors(color, color)
                        .setStrokeSize(context.getResources().getDimensionPixelSize(R.dimen.dynamics_home_button_stroke_size_cleaned))
                        .intoBackground();
            } else {
                viewHolder.actionButton.getShapeDrawableBuilder()
                        .setSolidGradientColors(color, color)
                        .setStrokeSize(context.getResources().getDimensionPixelSize(R.dimen.dynamics_home_button_stroke_size_cleaned))
                        .intoBackground();
            }
            // The button text colour is changed only when the bean supplies one; otherwise it
            // stays as before this bind.
            final String buttonTextColor = data.getExecutedButtonTextColor();
            if (!StringUtils.isEmpty(buttonTextColor)) {
                viewHolder.actionButton.setTextColor(ColorUtils.INSTANCE.parseColor(buttonTextColor));
            }
            // Cleaned items never show the button badge here. showUserMark, called later, may
            // still make the badge visible with a mark text.
            viewHolder.badgeView.setVisibility(View.GONE);

            // Clears any running state on the action button before the page is shown.
            resetAnimButton(viewHolder.actionButton);

            // 引导手势动画
            viewHolder.guidePag.stop();
            viewHolder.guidePag.setVisibility(View.GONE);
            // style13 shows dataBgImage when cleaned; the uncleaned branch hides it again at its
            // end.
            if(240 == ThemeConfig.style13){
                if(viewHolder.dataBgImage != null){
                    viewHolder.dataBgImage.setVisibility(View.VISIBLE);
                }
            }else if(240 == ThemeConfig.style25){
                // style25 switches dataBgImage between two drawables: icon_item_data_bg2 when
                // cleaned, icon_item_data_bg1 when uncleaned.
                if(viewHolder.dataBgImage != null){
                    viewHolder.dataBgImage.setImageResource(R.drawable.icon_item_data_bg2);
                }
            }else if(240 == ThemeConfig.style34){
                // style34 gets a white-to-light-blue fill here when cleaned. The uncleaned
                // counterpart, white to light red, is set inside the uncleaned background chain.
                final ShapeDrawableBuilder shapeDrawableBuilder = viewHolder.backgroundImage.getShapeDrawableBuilder();
                if(shapeDrawableBuilder != null){
                    shapeDrawableBuilder.setSolidGradientColors(ColorUtils.INSTANCE.parseColor("#FFFFFF"),ColorUtils.INSTANCE.parseColor("#D8E7FF"))
                            .intoBackground();
                }
            }else if(240 == ThemeConfig.style30){
                if(viewHolder.dataBgImage != null){
                    viewHolder.dataBgImage.setImageResource(R.drawable.ic_dynamic_banner_circle_bg);
                }
            }

        } else { // 未清理
            // Unlike the cleaned chain, this one has no fallback branch, so a theme matched by
            // none of these tests keeps the background from any earlier bind.
            if (viewHolder.backgroundImage != null) {
                if (240 == ThemeConfig.style38){
                    viewHolder.backgroundImage.setBackgroundColor(context.getResources().getColor(R.color.color_FF570F));
                } else if (240 == ThemeConfig.style02){
                    viewHolder.backgroundImage.setImageResource(R.drawable.ic_wpql_home_banner_cleaned);
                } else if (240 == ThemeConfig.style04){
                    viewHolder.backgroundImage.setImageResource(R.drawable.img_knwf_home_banner_view);
                } else if (240 == ThemeConfig.style05) {
                    viewHolder.backgroundImage.setImageResource(R.drawable.img_cqwfys_home_banner_view);
                } else if (240 == ThemeConfig.style06 || 240 == ThemeConfig.style07){
                    // 这些样式不设置背景
                } else if (240 == ThemeConfig.style08){
                    viewHolder.backgroundImage.setImageResource(R.drawable.img_wnwfssl_home_banner_view);
                } else if (240 == ThemeConfig.style09){
                    viewHolder.backgroundImage.setImageResource(R.drawable.ic_dynamic_home_banner_cleaned_background);
                } else if (240 == ThemeConfig.style01){
                    viewHolder.backgroundImage.setImageResource(R.drawable.ic_dynamic_banner_circle_bg);
                } else if (240 == ThemeConfig.style10){
                    viewHolder.backgroundImage.setBackgroundColor(context.getResources().getColor(R.color.color_f6f6f6));
                } else if (240 == ThemeConfig.style11){
                    viewHolder.backgroundImage.setImageResource(R.drawable.ic_wpql_home_banner_unclean);
                } else if (240 == ThemeConfig.style12){
                    viewHolder.backgroundImage.getShapeDrawableBuilder()
                            .setStrokeColor(ColorUtils.INSTANCE.parseColor("#FFF83A3A"))
                            .intoBackground();
                } else if (240 == ThemeConfig.style14){
                    viewHolder.backgroundImage.getShapeDrawableBuilder().setStrokeColor(ColorUtils.INSTANCE.parseColor("#001AAB1A"))
                            .intoBackground();
                } else if (240 == ThemeConfig.style13){
                    viewHolder.backgroundImage.getShapeDrawableBuilder()
                            .setStrokeGradientColors(ColorUtils.INSTANCE.parseColor("#FFB00AD9"), ColorUtils.INSTANCE.parseColor("#FFE31D1D"))
                            .setStrokeGradientOrientation(ShapeGradientOrientation.TOP_TO_BOTTOM)
                            .intoBackground();
                } else if (240 == ThemeConfig.style15) {
                    viewHolder.backgroundImage.setImageResource(R.drawable.ic_dynamic_home_banner_uncleaned_background);
                } else if (240 == ThemeConfig.style16){
                    // For these themes the uncleaned page shows no image at all; the diffusion and
                    // background PAG views started later carry the visuals.
                    viewHolder.backgroundImage.setImageDrawable(null);
                } else if (240 == ThemeConfig.style25){
                    viewHolder.backgroundImage.getShapeDrawableBuilder()
                            .setSolidGradientColors(ColorUtils.INSTANCE.parseColor("#FFFF660F"), ColorUtils.INSTANCE.parseColor("#FFFFD43A"))
                            .setSolidGradientOrientation(ShapeGradientOrientation.TOP_TO_BOTTOM)
                            .intoBackground();
                } else if (240 == ThemeConfig.style18){
                    viewHolder.backgroundImage.setImageDrawable(null);
                } else if (240 == ThemeConfig.style19){
                    viewHolder.backgroundImage.setImageDrawable(null);
                } else if (240 == ThemeConfig.style17){
                    viewHolder.backgroundImage.setImageDrawable(null);
                } else if (240 == ThemeConfig.style23){
                    viewHolder.backgroundImage.setImageDrawable(null);
                } else if (240 == ThemeConfig.style20){
                    viewHolder.backgroundImage.setImageDrawable(null);
                } else if (240 == ThemeConfig.style21){
                    viewHolder.backgroundImage.setImageDrawable(null);
                    if (viewHolder.secondaryImage != null) {
                        viewHolder.secondaryImage.setImageDrawable(null);
                    }
                } else if (240 == ThemeConfig.style22){
                    viewHolder.backgroundImage.setBackgroundColor(context.getResources().getColor(com.yoyo.ad.R.color.transparent));
                } else if (240 == ThemeConfig.style27){
                    viewHolder.backgroundImage.setImageResource(R.drawable.ic_dynamic_home_banner_uncleaned_background);
                } else if (240 == ThemeConfig.style34) {
                    final ShapeDrawableBuilder shapeDrawableBuilder = viewHolder.backgroundImage.getShapeDrawableBuilder();
                    if (shapeDrawableBuilder != null) {
                        shapeDrawableBuilder.setSolidGradientColors(ColorUtils.INSTANCE.parseColor("#FFFFFF"), ColorUtils.INSTANCE.parseColor("#FFD8D8")).intoBackground();
                    }
                }
            }

            // style25 data background for the uncleaned state, paired with icon_item_data_bg2 in
            // the cleaned branch.
            if(240 == ThemeConfig.style25){
                if(viewHolder.dataBgImage != null){
                    viewHolder.dataBgImage.setImageResource(R.drawable.icon_item_data_bg1);
                }
            }

            // Starts the looping diffusion PAG for the same ten themes whose cleaned branch stops
            // it. The asset "banner_diffusion_animation.pag" is loaded inside TM.postAsync.
            if (240 == ThemeConfig.style33
                    || 240 == ThemeConfig.style18
                    || 240 == ThemeConfig.style19
                    || 240 == ThemeConfig.style15
                    || 240 == ThemeConfig.style21
                    || 240 == ThemeConfig.style30
                    || 240 == ThemeConfig.style20
                    || 240 == ThemeConfig.style28
                    || 240 == ThemeConfig.style23
                    || 240 == ThemeConfig.style29) {
                TM.postAsync(() -> {
                    PAGFile pagFile = PAGFile.Load(InitApp.getAppContext().getAssets(), "banner_diffusion_animation.pag");
                    viewHolder.diffusionPag.setComposition(pagFile);
                    viewHolder.diffusionPag.setRepeatCount(-1);
                    viewHolder.diffusionPag.play();
                });
            }

            // Same rules as the executed animation, using the unexecuted path and PAG flag. With
            // no usable path, the signal-enhance drawable is shown instead of the success
            // drawable.
            if (!TextUtils.isEmpty(data.getUnexecutedAnimatorPath()) && !data.isNoData()) {
                if (data.isUnexecutedAnimatorPag()) {
                    viewHolder.pagView.setVisibility(View.VISIBLE);
                    viewHolder.executedImage.setVisibility(View.GONE);
                    TM.postAsync(() -> {
                        String pagPath = AnimResUtils.resolvePath(InitApp.getAppContext(), data.getUnexecutedAnimatorPath());
                        PAGFile pagFile;
                        if(!TextUtils.isEmpty(pagPath)) {
                            pagFile = PAGFile.Load(InitApp.getAppContext().getAssets(), pagPath);
                        } else {
                            pagFile = PAGFile.Load(data.getUnexecutedAnimatorPath());
                        }
                        viewHolder.pagView.setComposition(pagFile);
                        viewHolder.pagView.setRepeatCount(-1);
                        viewHolder.pagView.play();
                    });
                } else {
                    viewHolder.pagView.stop();
                    viewHolder.pagView.setVisibility(View.INVISIBLE);
                    viewHolder.executedImage.setVisibility(View.VISIBLE);
                    Bitmap bitmap = AnimResUtils.loadBitmap(context, data.getUnexecutedAnimatorPath());
                    if(bitmap != null){
                        viewHolder.executedImage.setImageBitmap(bitmap);
                    }else{
                        YoyoGlideModule.loadImage(context, data.getUnexecutedAnimatorPath(), viewHolder.executedImage, R.drawable.fragment_wdwifi_anti_rubbing_success);
                    }
                }
            } else {
                viewHolder.pagView.stop();
                viewHolder.pagView.setVisibility(View.INVISIBLE);
                viewHolder.executedImage.setImageResource(R.drawable.fragment_wdwifi_signal_enhance_red);
                viewHolder.executedImage.setVisibility(View.VISIBLE);
            }

            // First use selects the first-time title, subtitle and colours. Later uses select the
            // other-time texts, with colours from the bean's general title and subtitle defaults.
            if (data.isFirstUsed()) {

                if(showTran && isDefaultSkin()){
                    viewHolder.titleView.setTextColor(ColorUtils.INSTANCE.parseColor("#ffffff"));
                }else if (!StringUtils.isEmpty(data.getUnexecutedFirstTimeTitleKeywordDefaultColor())){
                    viewHolder.titleView.setTextColor(ColorUtils.INSTANCE.parseColor(data.getUnexecutedFirstTimeTitleKeywordDefaultColor()));
                }

                // Title handling matches the cleaned branch except for the keyword test: here a
                // non-null keyword is always passed to KeywordHighlightUtils, with no check that
                // the title contains it.
                final String title = data.getUnexecutedFirstTimeTitle();
                try {
                    if (TextUtils.isEmpty(title)) {
                        viewHolder.titleView.setText("");
                    } else {
                        String titleKeywordColor = !TextUtils.isEmpty(data.getUnexecutedFirstTimeTitleKeywordColor())
                                ? data.getUnexecutedFirstTimeTitleKeywordColor() : "#FFFFFF";
                        if(showTran && isDefaultSkin()){
                            viewHolder.titleView.setTextColor(ColorUtils.INSTANCE.parseColor("#ffffff"));
                            viewHolder.titleView.setText(title);
                        }else if (data.getUnexecutedFirstTimeTitleKeyword() != null) {
                            viewHolder.titleView.setText(KeywordHighlightUtils.INSTANCE.highlight(title, data.getUnexecutedFirstTimeTitleKeyword(), titleKeywordColor));
                        } else {
                            viewHolder.titleView.setText(title);
                        }

                    }
                } catch (Throwable throwable) {
                    LogUtils.log("DevUser", "MainBannerAdapter4WdWifi exception = " + throwable.getMessage());
                }
                // The first-time subtitle does check that the keyword occurs in the text before
                // highlighting, as the cleaned branch does.
                String subTitle = data.getUnexecutedFirstTimeSubtitle();

                if(showTran && isDefaultSkin()){
                    viewHolder.subtitleView.setTextColor(ColorUtils.INSTANCE.parseColor("#ffffff"));
                }else if (!StringUtils.isEmpty(data.getUnexecutedFirstTimeSubtitleKeywordDefaultColor())){
                    viewHolder.subtitleView.setTextColor(ColorUtils.INSTANCE.parseColor(data.getUnexecutedFirstTimeSubtitleKeywordDefaultColor()));
                }
                try {
                    if (TextUtils.isEmpty(subTitle)) {
                        viewHolder.subtitleView.setText("");
                    } else {
                        String subtitleKeywordColor = !TextUtils.isEmpty(data.getUnexecutedFirstTimeSubtitleKeywordColor())
                                ? data.getUnexecutedFirstTimeSubtitleKeywordColor() : "#FFFFFF";
                        if(showTran && isDefaultSkin()){
                            viewHolder.subtitleView.setTextColor(ColorUtils.INSTANCE.parseColor("#ffffff"));
                            viewHolder.subtitleView.setText(subTitle);
                        }else if (data.getUnexecutedFirstTimeSubtitleKeyword() != null && subTitle.contains(data.getUnexecutedFirstTimeSubtitleKeyword())){
                            viewHolder.subtitleView.setText(KeywordHighlightUtils.INSTANCE.highlight(subTitle, data.getUnexecutedFirstTimeSubtitleKeyword(), subtitleKeywordColor));
                        } else {
                            viewHolder.subtitleView.setText(subTitle);
                        }

                    }
                } catch (Throwable throwable) {
                    LogUtils.log("DevUser", "MainBannerAdapter4WdWifi exception = " + throwable.getMessage());
                }
                viewHolder.actionButton.setText(data.getUnexecutedButtonText());

                // The first-time branch applies text type 1 for the same four themes as the
                // cleaned branch. The other-time branch does not set a text type.
                if (240 == ThemeConfig.style08
                        || 240 == ThemeConfig.style22
                        || 240 == ThemeConfig.style24
                        || 240 == ThemeConfig.style27
                ){
                    viewHolder.actionButton.setTextType(1);
                }

                if (!StringUtils.isEmpty(data.getUnexecutedButtonTextColor())) {
                    viewHolder.actionButton.setTextColor(ColorUtils.INSTANCE.parseColor(data.getUnexecutedButtonTextColor()));
                }
                // The default passed here is #ff4b1f. The fill-versus-stroke choice follows the
                // dynamics_home_button_hollow resource and the uncleaned stroke size, not the
                // cleaned ones.
                final int backgroundColor = ColorUtils.INSTANCE.parseColorOrDefault(data.getUnexecutedButtonBackgroundColor(), "#ff4b1f");
                if (context.getResources().getBoolean(R.bool.dynamics_home_button_hollow)) {
                    viewHolder.actionButton.getShapeDrawableBuilder()
                            .setSolidGradientColors(Color.TRANSPARENT, Color.TRANSPARENT)
                            .setStrokeGradientColors(backgroundColor, backgroundColor)
                            .setStrokeSize(context.getResources().getDimensionPixelSize(R.dimen.dynamics_home_button_stroke_size))
                            .intoBackground();
                } else {
                    viewHolder.actionButton.getShapeDrawableBuilder()
                            .setSolidGradientColors(backgroundColor, backgroundColor)
                            .setStrokeSize(context.getResources().getDimensionPixelSize(R.dimen.dynamics_home_button_stroke_size))
                            .intoBackground();
                }
                // BadgeTextUtils builds the badge from the bean's badge value and its min and max
                // values. An empty result hides the badge; otherwise it is shown with that text.
                // showUserMark may replace the text afterwards.
                final String badgeValue = BadgeTextUtils.getBadgeText(data, data.getBtnBadge(), "", data.getBtnBadgeMinValue(), data.getBtnBadgeMaxValue(), null);
                if (TextUtils.isEmpty(badgeValue)) {
                    viewHolder.badgeView.setVisibility(View.GONE);
                } else {
                    viewHolder.badgeView.setVisibility(View.VISIBLE);
                    viewHolder.badgeView.setText(badgeValue);
                }

                // The button is reset after its text, colours and badge are set.
                resetAnimButton(viewHolder.actionButton);

                // 引导手势动画
                PAGFile guideFile = PAGFile.Load(MindApplication.getInstance().getAssets(), "tran_guide_clean_hand_animations.pag");
                viewHolder.guidePag.setVisibility(View.VISIBLE);
                viewHolder.guidePag.setComposition(guideFile);
                viewHolder.guidePag.setRepeatCount(-1);
                viewHolder.guidePag.play();

            } else {
                // The other-time title colour comes from getTitleKeywordDefaultColor, while its
                // keyword and keyword colour come from the other-time getters.
                String title = data.getUnexecutedOtherTimeTitle();

                if(showTran && isDefaultSkin()){
                    viewHolder.titleView.setTextColor(ColorUtils.INSTANCE.parseColor("#ffffff"));
                }else if (!StringUtils.isEmpty(data.getTitleKeywordDefaultColor())){
                    viewHolder.titleView.setTextColor(ColorUtils.INSTANCE.parseColor(data.getTitleKeywordDefaultColor()));
                }

                try {
                    if (TextUtils.isEmpty(title)) {
                        viewHolder.titleView.setText("");
                    } else {
                        String titleKeywordColor = !TextUtils.isEmpty(data.getUnexecutedOtherTimeTitleKeywordColor()) ? data.getUnexecutedOtherTimeTitleKeywordColor() : "#FFFFFF";
                        if(showTran && isDefaultSkin()){
                            viewHolder.titleView.setTextColor(ColorUtils.INSTANCE.parseColor("#ffffff"));
                            viewHolder.titleView.setText(title);
                        }else if (data.getUnexecutedOtherTimeTitleKeyword() != null) {
                            viewHolder.titleView.setText(KeywordHighlightUtils.INSTANCE.highlight(title, data.getUnexecutedOtherTimeTitleKeyword(), titleKeywordColor));
                        } else {
                            viewHolder.titleView.setText(title);
                        }

                    }
                } catch (Throwable throwable) {
                    LogUtils.log("DevUser", "MainBannerAdapter4WdWifi exception = " + throwable.getMessage());
                }
                // The other-time subtitle takes its default colour from
                // getSubtitleKeywordDefaultColor and checks that the keyword occurs before
                // highlighting.
                String subTitle = data.getUnexecutedOtherTimeSubtitle();

                if(showTran && isDefaultSkin()){
                    viewHolder.subtitleView.setTextColor(ColorUtils.INSTANCE.parseColor("#ffffff"));
                }else if (!StringUtils.isEmpty(data.getSubtitleKeywordDefaultColor())) {
                    viewHolder.subtitleView.setTextColor(ColorUtils.INSTANCE.parseColor(data.getSubtitleKeywordDefaultColor()));
                }

                try {
                    if (TextUtils.isEmpty(subTitle)) {
                        viewHolder.subtitleView.setText("");
                    } else {
                        String subtitleKeywordColor = !TextUtils.isEmpty(data.getUnexecutedOtherTimeSubtitleKeywordColor())
                                ? data.getUnexecutedOtherTimeSubtitleKeywordColor() : "#FFFFFF";
                        if(showTran && isDefaultSkin()){
                            viewHolder.subtitleView.setTextColor(ColorUtils.INSTANCE.parseColor("#ffffff"));
                            viewHolder.subtitleView.setText(subTitle);
                        }else if (data.getUnexecutedOtherTimeSubtitleKeyword() != null && subTitle.contains(data.getUnexecutedOtherTimeSubtitleKeyword())) {
                            viewHolder.subtitleView.setText(KeywordHighlightUtils.INSTANCE.highlight(subTitle, data.getUnexecutedOtherTimeSubtitleKeyword(), subtitleKeywordColor));
                        } else {
                            viewHolder.subtitleView.setText(subTitle);
                        }

                    }
                } catch (Throwable throwable) {
                    LogUtils.log("DevUser", "MainBannerAdapter4WdWifi exception = " + throwable.getMessage());
                }

                viewHolder.actionButton.setText(data.getUnexecutedButtonText());

                // The other-time button keeps the earlier text colour unless the bean supplies
                // one.
                final String buttonTextColor = data.getUnexecutedButtonTextColor();
                if (!StringUtils.isEmpty(buttonTextColor)) {
                    viewHolder.actionButton.setTextColor(ColorUtils.INSTANCE.parseColor(buttonTextColor));
                }
                final int backgroundColor = ColorUtils.INSTANCE.parseColorOrDefault(data.getUnexecutedButtonBackgroundColor(), "#ff4b1f");
                if (context.getResources().getBoolean(R.bool.dynamics_home_button_hollow)) {
                    viewHolder.actionButton.getShapeDrawableBuilder()
                            .setSolidGradientColors(Color.TRANSPARENT, Color.TRANSPARENT)
                            .setStrokeGradientColors(backgroundColor, backgroundColor)
                            .setStrokeSize(context.getResources().getDimensionPixelSize(R.dimen.dynamics_home_button_stroke_size))
                            .intoBackground();
                } else {
                    viewHolder.actionButton.getShapeDrawableBuilder()
                            .setSolidGradientColors(backgroundColor, backgroundColor)
                            .setStrokeSize(context.getResources().getDimensionPixelSize(R.dimen.dynamics_home_button_stroke_size))
                            .intoBackground();
                }

                // Same badge rule as the first-time branch.
                final String badgeValue = BadgeTextUtils.getBadgeText(data, data.getBtnBadge(), "", data.getBtnBadgeMinValue(), data.getBtnBadgeMaxValue(), null);
                if (TextUtils.isEmpty(badgeValue)) {
                    viewHolder.badgeView.setVisibility(View.GONE);
                } else {
                    viewHolder.badgeView.setVisibility(View.VISIBLE);
                    viewHolder.badgeView.setText(badgeValue);
                }

                resetAnimButton(viewHolder.actionButton);

                // 引导手势动画
                PAGFile guideFile = PAGFile.Load(MindApplication.getInstance().getAssets(), "tran_guide_clean_hand_animations.pag");
                viewHolder.guidePag.setVisibility(View.VISIBLE);
                viewHolder.guidePag.setComposition(guideFile);
                viewHolder.guidePag.setRepeatCount(-1);
                viewHolder.guidePag.play();

            }
            // Hides the style13 data background that the cleaned branch made visible.
            if(240 == ThemeConfig.style13){
                if(viewHolder.dataBgImage != null){
                    viewHolder.dataBgImage.setVisibility(View.GONE);
                }
            }
        }
        // Runs after either branch, so the bean records the title and subtitle exactly as
        // displayed, flattened to plain strings if they were highlighted.
        data.setIsTitle(viewHolder.titleView.getText().toString());
        data.setIsTvCopy(viewHolder.subtitleView.getText().toString());
        // The hint depends only on showTran, whatever the skin.
        viewHolder.hintView.setVisibility(showTran ? View.VISIBLE : View.GONE);

        // Called after the branch badge logic, so a non-empty user mark overrides the badge,
        // including the cleaned branch's hidden one.
        showUserMark(data, viewHolder);

        // The wave animation runs only for style37 and is stopped for every other theme.
        if(viewHolder.waveView != null){
            if (240 == ThemeConfig.style37){
                viewHolder.waveView.start();
            }else{
                viewHolder.waveView.stop();
            }
        }

        // For these four themes the background PAG plays only while uncleaned and is stopped and
        // hidden when cleaned. All other themes always show it, choosing the cleaned or uncleaned
        // asset by the current state.
        if (240 == ThemeConfig.style13
                || 240 == ThemeConfig.style01
                || 240 == ThemeConfig.style26
                || 240 == ThemeConfig.style31){
            if(YSPUtils.isCleaned(data.getCleanType())){
                if(viewHolder.backgroundPag != null){
                    viewHolder.backgroundPag.stop();
                    viewHolder.backgroundPag.setVisibility(View.INVISIBLE);
                }
            }else{
                if (viewHolder.backgroundPag != null) {
                    PAGFile pagFile = PAGFile.Load(MindApplication.getInstance().getAssets(), "banner_background_uncleaned_animations.pag");
                    viewHolder.backgroundPag.setComposition(pagFile);
                    viewHolder.backgroundPag.setRepeatCount(-1);
                    viewHolder.backgroundPag.setVisibility(View.VISIBLE);
                    viewHolder.backgroundPag.play();
                }
            }
        } else {
            if (viewHolder.backgroundPag != null) {
                PAGFile pagFile;
                if(YSPUtils.isCleaned(data.getCleanType())){
                    pagFile = PAGFile.Load(MindApplication.getInstance().getAssets(), "banner_background_cleaned_animations.pag");
                } else {
                    pagFile = PAGFile.Load(MindApplication.getInstance().getAssets(), "banner_background_uncleaned_animations.pag");
                }
                viewHolder.backgroundPag.setVisibility(View.VISIBLE);
                viewHolder.backgroundPag.setComposition(pagFile);
                viewHolder.backgroundPag.setRepeatCount(-1);
                viewHolder.backgroundPag.play();
            }
        }

        // The dynamics_banner_title_switch_animation resource gates the title switch. When it is
        // off, no timer is started and any earlier one for this clean type is not disposed here.
        if (context.getResources().getBoolean(R.bool.dynamics_banner_title_switch_animation)) {
            startTitleAnim(data, viewHolder);
        }

    }


    /**
     * Null-safe wrapper used by every branch of onBindView before a page is shown.
     */
    private void resetAnimButton(ShapeAnimButton animButton) {
        if (animButton != null) {
            animButton.reset();
        }
    }

    private void startButtonAnim(ShapeAnimButton animButton) {
        if (animButton != null) {
            animButton.startAnim(2, -1);
        }
    }

    /**
     * Shows a user mark on the badge view when CleanConfigUtils enables main page income display.
     * An empty bean mark is fetched once through UserTraceUtils.getMarkText(0) and stored on the
     * bean, so later binds reuse it. When the mark is still empty, the badge keeps the state the
     * branch gave it.
     */
    private void showUserMark(MainBannerBean4Wdwifi data, CommonFunctionViewHolder4WdWifi viewHolder) {
        if (!CleanConfigUtils.getInstance().isMainPageIncomeDisplay()) {
            LogUtils.log("showMark", " isMainPageIncomeDisplay is false");
            return;
        }

        String userMarkText = data.getUserMarkText();
        if (TextUtils.isEmpty(userMarkText)) {
            userMarkText = UserTraceUtils.INSTANCE.getMarkText(0);
            data.setUserMarkText(userMarkText);
        }

        if (!TextUtils.isEmpty(userMarkText)) {
            viewHolder.badgeView.setVisibility(View.VISIBLE);
            viewHolder.badgeView.setText(userMarkText);
        }
    }

    /**
     * Keyed by clean type; holds that type's timer and optional enter and exit animations. This
     * class only adds entries, and only when a timer is started.
     */
    Map<Integer, WfysswdsBannerAnimBean> beanCache = new HashMap<>();

    /**
     * Restarts the title switch for one page. Leftover view animations are cleared and any cached
     * timer for the clean type is disposed. A new timer starts only when this bean's clean type
     * equals selectCleanType and is still uncleaned. For example, with selectCleanType 2, binding
     * type 2 uncleaned starts a timer, while binding type 3 only disposes type 3's old timer.
     */
    private void startTitleAnim(MainBannerBean4Wdwifi data, CommonFunctionViewHolder4WdWifi viewHolder) {
        int cleanType = data.getCleanType();

        if (viewHolder.pagView != null) {
            viewHolder.pagView.clearAnimation();
        }
        if (viewHolder.titleView != null) {
            viewHolder.titleView.clearAnimation();
        }
        if (viewHolder.executedImage != null) {
            viewHolder.executedImage.clearAnimation();
        }
        // A fresh WfysswdsBannerAnimBean yields null animations, so slideViews builds its own
        // defaults. The fresh bean is cached only if a timer is started.
        WfysswdsBannerAnimBean wfysswdsBannerAnimBean = beanCache.get(cleanType);
        if (wfysswdsBannerAnimBean == null) {
            wfysswdsBannerAnimBean = new WfysswdsBannerAnimBean();
        }

        Disposable disposable = wfysswdsBannerAnimBean.getDisposable();
        Animation enterAnimation = wfysswdsBannerAnimBean.getEnterAnimation();
        Animation exitAnimation = wfysswdsBannerAnimBean.getExitAnimation();
        // Disposing first keeps at most one running timer per clean type, so a rebind of the same
        // page does not stack switch callbacks.
        if (disposable != null) {
            disposable.dispose();
        }
        LogUtils.log(TAG, "methodName = startAnim, selectCleanType = " + selectCleanType + ",cleanType = " + cleanType);
        if (selectCleanType == cleanType) {
            if (!YSPUtils.isCleaned(cleanType)) {
                // Each tick from TimerUtils.countdown(0L, 3L) runs one switch between the title
                // and the animation view. The tick value is passed along but not read.
                disposable = TimerUtils.countdown(0L, 3L)
                        .subscribe(tick -> runBannerSwitch(viewHolder, data, enterAnimation, exitAnimation, tick));

                wfysswdsBannerAnimBean.setDisposable(disposable);
                beanCache.put(cleanType, wfysswdsBannerAnimBean);
            }
        }
    }

    /**
     * Works out which animation view the uncleaned bind left in use, then slides between it and
     * the title. If that view is visible, the title slides in and the animation view slides out;
     * otherwise the reverse. Successive ticks therefore alternate: after the first switch hides
     * the animation view, the next one brings it back and sends the title out.
     */
    private void runBannerSwitch(CommonFunctionViewHolder4WdWifi viewHolder, MainBannerBean4Wdwifi data, Animation enterAnimation, Animation exitAnimation, Long tick) throws Exception {
        if (viewHolder.executedImage == null || viewHolder.pagView == null || viewHolder.titleView == null) {
            return;
        }
        boolean isExecutedTitle;
        View currentView;
        // The animation view is pagView only when the unexecuted animation is PAG, its path is
        // non-empty and data is present, as in the uncleaned bind. In every other case it is
        // executedImage.
        if (!data.isUnexecutedAnimatorPag()
                || TextUtils.isEmpty(data.getUnexecutedAnimatorPath())
                || data.isNoData()) {
            currentView = viewHolder.executedImage;
        }else {
            currentView = viewHolder.pagView;
        }
        // Visibility is read at tick time, so the outcome depends on the previous switch having
        // finished. slideViews changes visibility only when its exit animation ends.
        isExecutedTitle = currentView.getVisibility() == View.VISIBLE;
        if (isExecutedTitle) {
            slideViews(viewHolder.titleView, currentView, enterAnimation, exitAnimation);
        } else {
            slideViews(currentView, viewHolder.titleView, enterAnimation, exitAnimation);
        }
    }

    /**
     * Moves outView up by getExitOffset dp over 800 ms, then hides it and slides inView up from 40
     * dp below into place over 500 ms. Example: with the default 80, the exit runs from y 0 to
     * -dp2px(80), and the enter runs from +dp2px(40) back to 0.
     */
    private void slideViews(View inView, View outView, Animation enterAnimation, Animation exitAnimation) {
        //向上滑动退出并消失
        if (exitAnimation == null) {
            // Default exit: X stays 0 relative to the view, and Y goes from 0 relative to an
            // absolute negative pixel offset.
            exitAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.ABSOLUTE, -DimenUtils.dp2px(getExitOffset()));
        }
        if (enterAnimation == null) {
            // Default enter: starts an absolute 40 dp below and ends at the view's own position.
            enterAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.ABSOLUTE, DimenUtils.dp2px(40f),
                    Animation.RELATIVE_TO_SELF, 0.0f);
        }

        // Copied into a final local because the listener's anonymous class may only capture
        // effectively final variables, and enterAnimation is reassigned above.
        Animation finalEnterAnimation = enterAnimation;
        // inView starts only when exitAnimation ends. Setting the listener replaces any listener
        // left on a cached animation passed in.
        exitAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                outView.setVisibility(View.INVISIBLE);
                inView.setVisibility(View.VISIBLE);
                inView.startAnimation(finalEnterAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
        // Durations and fill-before are set on every call, overriding any values a cached
        // animation carried. Fill-before makes each view start from the animation's first frame.
        enterAnimation.setDuration(500);
        enterAnimation.setFillBefore(true);
        exitAnimation.setDuration(800);
        exitAnimation.setFillBefore(true);
        outView.startAnimation(exitAnimation);
    }

    /**
     * False only when style14, style15 or style30 equals 240. On those skins showTran leaves the
     * bean's own text colours and keyword highlighting in place.
     */
    private boolean isDefaultSkin(){
        return !(240 == ThemeConfig.style14
            || 240 == ThemeConfig.style15
            || 240 == ThemeConfig.style30);
    }
    /**
     * Ignores a repeated value. A change rebinds every item through notifyDataSetChanged, which
     * reapplies white text, keyword highlighting and the hint view's visibility.
     */
    public void setShowTran(boolean showTran) {
        if(this.showTran == showTran){
            return;
        }
        this.showTran = showTran;
        notifyDataSetChanged();
    }
}
