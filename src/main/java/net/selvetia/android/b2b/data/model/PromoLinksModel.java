/*
 * Plain holder for four strings, paired as a text and a link for Arabic and for English, all
 * defaulting to "". It has no JSON constructor and does not implement Serializable; values are set
 * through its setters.
 */
package net.selvetia.android.b2b.data.model;

public class PromoLinksModel {
    private String arabic = "";
    private String arabicLink = "";
    private String english = "";
    private String englishLink = "";

    /**
     * Leaves all four fields at "".
     */
    public PromoLinksModel() {
    }

    public String getArabic() {
        return arabic;
    }

    public void setArabic(String arabic) {
        this.arabic = arabic;
    }

    public String getArabicLink() {
        return arabicLink;
    }

    public void setArabicLink(String arabicLink) {
        this.arabicLink = arabicLink;
    }

    public String getEnglish() {
        return english;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    public String getEnglishLink() {
        return englishLink;
    }

    public void setEnglishLink(String englishLink) {
        this.englishLink = englishLink;
    }
}
