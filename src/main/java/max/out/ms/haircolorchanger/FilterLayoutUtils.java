/*
 * Builds the filter strip at run time: one text entry per MagicFilterType, in the enum's order and
 * labelled with its name. Tapping an entry sets that filter on the shared display.
 */
package max.out.ms.haircolorchanger;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seu.magicfilter.display.MagicImageDisplay;
import com.seu.magicfilter.utils.MagicFilterType;

/**
 * Fills the filter strip of activity_filter with one entry per filter; a tap sets that filter on
 * the display.
 */
public class FilterLayoutUtils {
    private final Context context;
    private final MagicImageDisplay display;

    public FilterLayoutUtils(Context context, MagicImageDisplay display) {
        this.context = context;
        this.display = display;
    }

    public void init() {
        // The context must be the activity whose layout holds filter_layout, or the cast fails.
        // Each call appends a full set of entries, so init is called once per screen.
        LinearLayout filterLayout = (LinearLayout) ((Activity) context).findViewById(R.id.filter_layout);
        for (final MagicFilterType type : MagicFilterType.values()) {
            TextView entry = new TextView(context);
            entry.setText(type.name());
            entry.setPadding(30, 30, 30, 30);
            entry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    display.setFilter(type);
                }
            });
            filterLayout.addView(entry);
        }
    }
}
