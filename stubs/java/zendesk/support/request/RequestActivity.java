/* Stand-in for the Zendesk Support SDK's ticket screen (com.zendesk:support, class
 * zendesk.support.request.RequestActivity), which the registry does not serve. Written from the app's callers:
 * a plain screen built in code that makes a ticket in the in-memory store of Support, or shows one. */
package zendesk.support.request;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import zendesk.commonui.UiConfig;
import zendesk.support.CustomField;
import zendesk.support.Request;
import zendesk.support.RequestStatus;
import zendesk.support.Support;

/**
 * Started without a request id, it is the new-ticket screen: a message box and a Send button. Send
 * with a message makes a ticket (status New, the message as its description, the builder's tags
 * and custom fields kept), adds it to {@link Support#tickets()} and closes with RESULT_OK; an
 * empty message only marks the box. Started with a request id, it shows that ticket's status and
 * description.
 */
public class RequestActivity extends Activity {
    static final String EXTRA_REQUEST_ID = "zendesk.support.request.REQUEST_ID";
    static final String EXTRA_TAGS = "zendesk.support.request.TAGS";
    static final String EXTRA_CUSTOM_FIELDS = "zendesk.support.request.CUSTOM_FIELDS";

    private EditText messageText;

    public static Builder builder() {
        return new Builder();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(16);
        content.setPadding(padding, padding, padding, padding);

        String requestId = getIntent().getStringExtra(EXTRA_REQUEST_ID);
        if (requestId == null) {
            setTitle("Contact us");
            content.addView(text("How can we help you?", 20));
            messageText = new EditText(this);
            messageText.setHint("Write your message");
            messageText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            messageText.setMinLines(4);
            messageText.setGravity(Gravity.TOP | Gravity.START);
            content.addView(messageText);
            Button send = new Button(this);
            send.setText("Send");
            send.setOnClickListener(v -> send());
            content.addView(send);
        } else {
            setTitle("Request #" + requestId);
            Request request = find(requestId);
            if (request == null) {
                content.addView(text("This request was not found.", 16));
            } else {
                content.addView(text("Request #" + request.getId(), 20));
                content.addView(text("Status: " + request.getStatus(), 16));
                content.addView(text(request.getDescription(), 16));
            }
        }

        ScrollView scroll = new ScrollView(this);
        scroll.addView(content);
        setContentView(scroll);
    }

    private void send() {
        String message = messageText.getText().toString().trim();
        if (message.isEmpty()) {
            messageText.setError("Please write a message");
            return;
        }
        String[] tags = getIntent().getStringArrayExtra(EXTRA_TAGS);
        @SuppressWarnings("unchecked")
        List<CustomField> fields = (List<CustomField>) getIntent().getSerializableExtra(EXTRA_CUSTOM_FIELDS);
        Support.INSTANCE.tickets().add(new Request(message, RequestStatus.New,
                tags == null ? null : Arrays.asList(tags), fields));
        setResult(RESULT_OK);
        finish();
    }

    private static Request find(String id) {
        synchronized (Support.INSTANCE.tickets()) {
            for (Request request : Support.INSTANCE.tickets()) {
                if (id.equals(request.getId())) {
                    return request;
                }
            }
        }
        return null;
    }

    private TextView text(String value, int sizeSp) {
        TextView view = new TextView(this);
        view.setText(value);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setPadding(0, 0, 0, dp(8));
        return view;
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    /** What the screen is started with. */
    public static class Builder {
        private String requestId;
        private String[] tags;
        private ArrayList<CustomField> customFields;

        Builder() {
        }

        public Builder withTags(String... tags) {
            this.tags = tags;
            return this;
        }

        public Builder withCustomFields(List<CustomField> customFields) {
            this.customFields = customFields == null ? null : new ArrayList<>(customFields);
            return this;
        }

        public Builder withRequestId(String requestId) {
            this.requestId = requestId;
            return this;
        }

        /**
         * The configs are ignored in this stub, unlike the Zendesk SDK, which applies the given
         * UiConfig objects to the ticket screen it opens; only the request id, tags and custom
         * fields reach the screen, as intent extras.
         */
        public Intent intent(Context context, UiConfig... configs) {
            Intent intent = new Intent(context, RequestActivity.class);
            if (requestId != null) {
                intent.putExtra(EXTRA_REQUEST_ID, requestId);
            }
            if (tags != null) {
                intent.putExtra(EXTRA_TAGS, tags);
            }
            if (customFields != null) {
                intent.putExtra(EXTRA_CUSTOM_FIELDS, customFields);
            }
            return intent;
        }

        /**
         * As in intent(), any configs passed here have no effect in this stub. Started from a
         * context that is not an Activity, the intent gets FLAG_ACTIVITY_NEW_TASK, since Android
         * refuses to start an activity from such a context without a task.
         */
        public void show(Context context, UiConfig... configs) {
            Intent intent = intent(context, configs);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
