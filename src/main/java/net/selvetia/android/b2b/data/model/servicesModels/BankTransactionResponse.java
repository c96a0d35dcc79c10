package net.selvetia.android.b2b.data.model.servicesModels;

/**
 * A bank-transfer answer carries only the case and the message.
 */
public class BankTransactionResponse extends CaseMessageResponse {
}
