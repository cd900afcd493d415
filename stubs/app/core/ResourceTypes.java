// Stand-in for the tooltip library the quiz screens use (not served here; the code names it
// app.core.ResourceTypes): builds a PopupWindow from the custom layout and shows it under the
// anchor. Arrow, colours, gravity, offset, full width and highlight are kept but not drawn.
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class ResourceTypes {
    public PopupWindow popupWindow;
    public View contentView;
    public boolean dismissed;
    private View anchor;
    private OnShowListener listener;

    public interface OnShowListener {
        void onTooltipShown(ResourceTypes tooltip);
    }

    public void show() {
        if (anchor != null && anchor.getWindowToken() != null) {
            popupWindow.showAsDropDown(anchor);
        }
        if (listener != null) {
            listener.onTooltipShown(this);
        }
    }

    public static class TooltipBuilder {
        private final Context context;
        private int layoutRes;
        public View anchor;
        public CharSequence text;
        public int gravity;
        public int arrowPosition;
        public int backgroundColor;
        public int borderColor;
        public int textColor;
        public boolean showArrow;
        public boolean autoDismiss;
        public boolean dismissOnTouch;
        public boolean cancelable;
        public boolean outsideTouchable;
        public int offsetDp;
        public boolean fullWidth;
        public boolean highlight;
        public OnShowListener listener;

        public TooltipBuilder(Context context) {
            this.context = context;
        }

        public TooltipBuilder customView(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public ResourceTypes build() {
            ResourceTypes tooltip = new ResourceTypes();
            tooltip.contentView = LayoutInflater.from(context).inflate(layoutRes, null);
            tooltip.popupWindow = new PopupWindow(tooltip.contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, !cancelable);
            tooltip.popupWindow.setOutsideTouchable(outsideTouchable);
            tooltip.anchor = anchor;
            tooltip.listener = listener;
            return tooltip;
        }
    }
}
