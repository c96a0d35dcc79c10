/*
 * Holds a Gson-parsed response of an int from the JSON key "case", a message and a list of Faq
 * entries; it is also Serializable so it can go through Java serialization.
 */
package net.selvetia.android.b2b.data.model.servicesModels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.selvetia.android.b2b.data.model.Faq;

public class FaqsResponse implements Serializable {

    @SerializedName("case")
    private int _case;

    private String message;

    /**
     * Filled from the JSON key faqs; it starts as an empty list so getFaq is non-null when the key
     * is absent.
     */
    private List<Faq> faqs = new ArrayList<>();

    public int getCase() {
        return _case;
    }

    public void setCase(int _case) {
        this._case = _case;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<Faq> getFaq() {
        return faqs;
    }

    public void setFaq(List<Faq> faqs) {
        this.faqs = faqs;
    }
}
