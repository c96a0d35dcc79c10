/*
 * Holds the details of a bank transfer: sending bank, account number, account holder and receiving
 * bank. It is built either empty or from a Gson JsonObject. Every field starts as an empty string,
 * so the getters return an empty string rather than null unless a setter is given null.
 */
package net.selvetia.android.b2b.data.model;

import com.google.gson.JsonObject;

import java.io.Serializable;

public class Transfer implements Serializable {

    private String sentFromBank = "";
    private String accountNumber = "";
    private String accountHolder = "";
    private String sentToBank = "";

    public Transfer(){

    }
    /**
     * Copies each of the four keys only when it is present. A JSON null becomes an empty string,
     * and a missing key leaves the default empty string, so {"sentToBank": null} yields four empty
     * strings. Keys are matched by exact name and any other keys are ignored.
     */
    public Transfer(JsonObject transfer){
        if (transfer.has("sentFromBank")) {
            if (!transfer.get("sentFromBank").isJsonNull()) {
                setSentFromBank(transfer.get("sentFromBank").getAsString());
            } else {
                setSentFromBank("");
            }
        }
        if (transfer.has("accountNumber")) {
            if (!transfer.get("accountNumber").isJsonNull()) {
                setAccountNumber(transfer.get("accountNumber").getAsString());
            } else {
                setAccountNumber("");
            }
        }
        if (transfer.has("accountHolder")) {
            if (!transfer.get("accountHolder").isJsonNull()) {
                setAccountHolder(transfer.get("accountHolder").getAsString());
            } else {
                setAccountHolder("");
            }
        }
        if (transfer.has("sentToBank")) {
            if (!transfer.get("sentToBank").isJsonNull()) {
                setSentToBank(transfer.get("sentToBank").getAsString());
            } else {
                setSentToBank("");
            }
        }

    }

    public String getSentFromBank() {
        return sentFromBank;
    }

    public void setSentFromBank(String sentFromBank) {
        this.sentFromBank = sentFromBank;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAccountHolder() {
        return accountHolder;
    }

    public void setAccountHolder(String accountHolder) {
        this.accountHolder = accountHolder;
    }

    public String getSentToBank() {
        return sentToBank;
    }

    public void setSentToBank(String sentToBank) {
        this.sentToBank = sentToBank;
    }
}
