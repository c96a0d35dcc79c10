package net.selvetia.android.b2b.data.model.servicesModels;

/**
 * A submitted order answers like a request: the case, the message and the request it belongs to.
 */
public class SubmitOrderResponse extends RequestResponse {
}
