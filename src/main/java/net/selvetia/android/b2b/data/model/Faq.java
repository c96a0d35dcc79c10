/*
 * Holds one frequently asked question read from a Gson JsonObject: its id, a section string, the
 * question and the answer text. The constructor copies each of the four keys when present and
 * stores an empty string when the value is JSON null. The accessors expose the fields unchanged.
 */
package net.selvetia.android.b2b.data.model;

import com.google.gson.JsonObject;

import java.io.Serializable;

public class Faq implements Serializable {
    private String _id = "";
    private String section = "";
    private String question = "";
    private String answer = "";


    public Faq() {
    }

    /**
     * Every field starts as an empty string, so none is null after construction whether a key is
     * missing or JSON null; a non-string value such as an object makes getAsString throw.
     */
    public Faq(JsonObject faqObject) {
        if (faqObject.has("_id")) {
            if (!faqObject.get("_id").isJsonNull())
                set_id(faqObject.get("_id").getAsString());
            else set_id("");
        }

        if (faqObject.has("section")) {
            if (!faqObject.get("section").isJsonNull())
                setSection(faqObject.get("section").getAsString());
            else setSection("");
        }

        if (faqObject.has("question")) {
            if (!faqObject.get("question").isJsonNull())
                setQuestion(faqObject.get("question").getAsString());
            else setQuestion("");
        }

        if (faqObject.has("answer")) {
            if (!faqObject.get("answer").isJsonNull())
                setAnswer(faqObject.get("answer").getAsString());
            else setAnswer("");
        }
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
