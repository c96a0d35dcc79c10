package net.selvetia.android.b2b.data.model;

import ir.mirrajabi.searchdialog.core.Searchable;

import java.io.Serializable;

/**
 * A support-ticket reason from the remote config (zendesk/ticketReasons): the label goes into the
 * ticket's custom field, the value is the text shown to the user.
 */
public class ZendeskReasonsModel implements Serializable, Searchable {

    private String label = "";
    private String value = "";

    public ZendeskReasonsModel() {
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String getTitle() {
        return value;
    }
}
