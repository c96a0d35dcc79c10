package net.selvetia.android.b2b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import net.selvetia.android.b2b.modules.newRequest.NewRequestActivity;

import org.junit.Test;

/** Jobs 25-26: a workshop identifies its customer's car by VIN and asks for parts. */
public class BusinessRequestTest extends NewRequestScreens {

    @Test
    public void decodesTheCarAndSendsAPartsRequest() {
        signIn("500000200", true);
        NewRequestActivity flow = openNewRequest();
        System.out.println(describe(flow.getWindow().getDecorView()));
        type(shown(flow, R.id.car_edit_text), "JTDBR32E720012345");
        click(shown(flow, R.id.search_car_button));
        waitFor("the decoded car", () -> shown(flow, R.id.car_layout) != null);
        idle(600);
        System.out.println(describe(flow.getWindow().getDecorView()));
        type(shown(flow, R.id.vin_number_edit_text), "JTDBR32E720012345");
        type(shown(flow, R.id.plate_number_edit_text), "ABC 5801");
        click(shown(flow, R.id.next_button));
        idle(100);
        System.out.println(describe(flow.getWindow().getDecorView()));
        RecyclerView rows = shown(flow, R.id.parts_recycler_view);
        type((EditText) rows.getChildAt(0).findViewById(R.id.part_edit_text), "Radiator");
        click(shown(flow, R.id.add_part_button));
        idle(100);
        type((EditText) rows.getChildAt(1).findViewById(R.id.part_edit_text), "Alternator");
        ((Spinner) rows.getChildAt(1).findViewById(R.id.quantity_spinner)).setSelection(2);
        click(rows.getChildAt(1).findViewById(R.id.used_button));
        click(shown(flow, R.id.next_button));
        System.out.println(clickDone());
        System.out.println(backend.requests("500000200"));
        assertTrue(flow.isFinishing());
    }
}
