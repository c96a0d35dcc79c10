/* Stand-in for the Zendesk Support SDK's help centre (com.zendesk:support, class
 * zendesk.support.guide.HelpCenterActivity), which the registry does not serve. Written from the app's callers:
 * a plain screen built in code listing a few fixed article titles in place of the vendor's help centre. */
package zendesk.support.guide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import zendesk.commonui.UiConfig;

/** Shows the title "Help centre" above a list of article titles. It has no contact-us button. */
public class HelpCenterActivity extends Activity {
    static final String EXTRA_CONTACT_US_VISIBLE = "zendesk.support.guide.CONTACT_US_VISIBLE";
    static final String EXTRA_CONVERSATIONS_MENU = "zendesk.support.guide.CONVERSATIONS_MENU";

    static final String[] ARTICLES = {
            "How do I request a part?",
            "How do quotations work?",
            "Which payment methods can I use?",
            "How do I track my order?",
            "How do I return a part?",
    };

    public static Builder builder() {
        return new Builder();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Help centre");
        int padding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics()));

        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(this);
        title.setText("Help centre");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        title.setPadding(0, 0, 0, padding);
        content.addView(title);

        ListView articles = new ListView(this);
        articles.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, ARTICLES));
        content.addView(articles, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

        setContentView(content);
    }

    /** What the screen is started with. */
    public static class Builder {
        private boolean contactUsButtonVisible = true;
        private boolean showConversationsMenuButton = true;

        Builder() {
        }

        public Builder withContactUsButtonVisible(boolean visible) {
            contactUsButtonVisible = visible;
            return this;
        }

        public Builder withShowConversationsMenuButton(boolean show) {
            showConversationsMenuButton = show;
            return this;
        }

        public void show(Context context, UiConfig... configs) {
            Intent intent = new Intent(context, HelpCenterActivity.class);
            intent.putExtra(EXTRA_CONTACT_US_VISIBLE, contactUsButtonVisible);
            intent.putExtra(EXTRA_CONVERSATIONS_MENU, showConversationsMenuButton);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
