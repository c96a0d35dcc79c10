/* Stand-in for the Branch SDK's content metadata (io.branch.sdk.android:library 5.0.1, class
 * io.branch.referral.util.ContentMetadata), which cannot run here without its service. Written from the app's
 * callers: it keeps what they set, for the log and for tests. */
package io.branch.referral.util;

/** The product data of one content item; each setter returns this. */
public class ContentMetadata {
    private String sku;
    private Double price;
    private CurrencyType currency;
    private String productBrand;
    private String productName;
    private Double quantity;
    private CONDITION productCondition;

    public ContentMetadata setSku(String sku) {
        this.sku = sku;
        return this;
    }

    public ContentMetadata setPrice(Double price, CurrencyType currency) {
        this.price = price;
        this.currency = currency;
        return this;
    }

    public ContentMetadata setProductBrand(String productBrand) {
        this.productBrand = productBrand;
        return this;
    }

    public ContentMetadata setProductName(String productName) {
        this.productName = productName;
        return this;
    }

    public ContentMetadata setQuantity(Double quantity) {
        this.quantity = quantity;
        return this;
    }

    public ContentMetadata setProductCondition(CONDITION productCondition) {
        this.productCondition = productCondition;
        return this;
    }

    public String getSku() {
        return sku;
    }

    public Double getPrice() {
        return price;
    }

    public CurrencyType getCurrency() {
        return currency;
    }

    public String getProductBrand() {
        return productBrand;
    }

    public String getProductName() {
        return productName;
    }

    public Double getQuantity() {
        return quantity;
    }

    public CONDITION getProductCondition() {
        return productCondition;
    }

    @Override
    public String toString() {
        return "{sku=" + sku + ", price=" + price + " " + currency + ", brand=" + productBrand
                + ", name=" + productName + ", quantity=" + quantity + ", condition=" + productCondition + "}";
    }

    public enum CONDITION {
        NEW, USED
    }
}
