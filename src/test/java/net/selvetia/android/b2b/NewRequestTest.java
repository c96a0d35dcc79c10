package net.selvetia.android.b2b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import net.selvetia.android.b2b.modules.newRequest.NewRequestActivity;

import org.junit.Test;

/** Jobs 18-21 and 24: an individual's pricing request, from the main screen's "New request" action. */
public class NewRequestTest extends NewRequestScreens {

    @Test
    public void editsARequestFromItsDetails() {
        newCustomerWithCar("580000002", TOYOTA, CAMRY, 2019);
        addCar(HYUNDAI, ELANTRA, 2021);
        String id = sendRequest("580000002", 1, "فلتر زيت");
        MainActivity main = launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        waitFor("my requests", () -> peek(main, R.id.request_card) != null);
        click(shown(main, R.id.request_card));
        shadowOf(main).clickMenuItem(R.id.menu_edit_request);
        NewRequestActivity edit = (NewRequestActivity) followStartedActivity();
        waitFor("the car list", () -> ((Spinner) shown(edit, R.id.cars_spinner)).getCount() == 2);
        assertEquals("Toyota Camry 2019", ((Spinner) shown(edit, R.id.cars_spinner)).getSelectedItem());
        assertTrue(((RadioButton) shown(edit, R.id.type_new_radio_button)).isChecked());
        RecyclerView rows = shown(edit, R.id.parts_recyclerview);
        assertEquals("فلتر زيت", partName(rows, 0).getText().toString());
        click(shown(edit, R.id.add_part_button));
        type(partName(rows, 1), "مرآة جانبية");
        type(shown(edit, R.id.describtion_edit_text), "Both sides");
        click(shown(edit, R.id.next_button));
        click(shown(edit, R.id.continue_button));
        TextView send = shown(edit, R.id.send_request_button);
        assertEquals(edit.getString(R.string.edit_request_button), send.getText().toString());
        click(shown(edit, R.id.terms_check_box));
        click(send);
        assertEquals(edit.getString(R.string.request_edit_success_dialog), clickDone());
        returnResult(main, edit);

        JsonObject request = first(backend.requests("580000002"));
        assertEquals(id, request.get("_id").getAsString());
        assertEquals("new", request.get("partType").getAsString());
        assertEquals(CAMRY, request.getAsJsonObject("carId").getAsJsonObject("modelId").get("_id").getAsString());
        assertEquals("Both sides", request.get("otherinformation").getAsString());
        assertEquals(2, request.getAsJsonArray("partsIds").size());
        // The details screen shows the edited request.
        assertEquals(2, ((RecyclerView) shown(main, R.id.parts_recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void sendsAPricingRequest() {
        newCustomerWithCar("580000001", TOYOTA, CAMRY, 2019);
        NewRequestActivity flow = openNewRequest();
        waitFor("the car list", () -> ((Spinner) shown(flow, R.id.cars_spinner)).getCount() == 1);
        System.out.println(describe(flow.getWindow().getDecorView()));
        RecyclerView rows = shown(flow, R.id.parts_recyclerview);
        type((EditText) rows.getChildAt(0).findViewById(R.id.part_edit_text), "فلتر زيت");
        click(shown(flow, R.id.add_part_button));
        idle(100);
        type((EditText) rows.getChildAt(1).findViewById(R.id.part_edit_text), "مرآة جانبية");
        click(rows.getChildAt(1).findViewById(R.id.increase_button));
        type(shown(flow, R.id.describtion_edit_text), "Left side");
        click(shown(flow, R.id.next_button));
        idle(100);
        System.out.println(describe(flow.getWindow().getDecorView()));
        click(shown(flow, R.id.continue_button));
        idle(100);
        System.out.println(describe(flow.getWindow().getDecorView()));
        click(shown(flow, R.id.terms_check_box));
        click(shown(flow, R.id.send_request_button));
        waitFor("the request sent", () -> backend.requests("580000001").size() == 1);
        idle(100);
        JsonObject request = first(backend.requests("580000001"));
        System.out.println(request);
        System.out.println(clickDone());
        assertTrue(flow.isFinishing());
    }
}
