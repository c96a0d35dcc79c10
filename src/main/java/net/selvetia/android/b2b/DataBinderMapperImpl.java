/*
 * Turns an inflated layout root into its typed binding object for this app's data-bound layouts,
 * and answers the reverse lookups the data binding library asks for. A layout resource id is first
 * turned into an internal number from 1 to 88 by INTERNAL_LAYOUT_ID_LOOKUP. That number picks one
 * of two switch methods in blocks of 50, and the chosen case checks the root view's tag string
 * before building the binding. getLayoutId maps a tag string back to a resource id through a map
 * built on first use, convertBrIdToString names binding variable ids, and collectDependencies
 * returns one more mapper for the library to consult.
 */
package net.selvetia.android.b2b;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.selvetia.android.b2b.databinding.AboutSelvetiaFragmentBindingImpl;
import net.selvetia.android.b2b.databinding.CarFragmentBindingImpl;
import net.selvetia.android.b2b.databinding.CarRequestFragmentBindingImpl;
import net.selvetia.android.b2b.databinding.CargoInformationFragmentBindingImpl;
import net.selvetia.android.b2b.databinding.ChatAdapterItemBindingImpl;
import net.selvetia.android.b2b.databinding.ContactUsFragmentBindingImpl;
import net.selvetia.android.b2b.databinding.ConversationFragmentBindingImpl;
import net.selvetia.android.b2b.databinding.CustomDialogBindingImpl;
import net.selvetia.android.b2b.databinding.EditProfileFragmentBindingImpl;
import net.selvetia.android.b2b.databinding.EditVinFragmentBindingImpl;
import net.selvetia.android.b2b.databinding.FaqAdapterItemBindingImpl;
import net.selvetia.android.b2b.databinding.FaqsFragmentBindingImpl;
import net.selvetia.android.b2b.databinding.FragmentContainerBindingImpl;
import net.selvetia.android.b2b.databinding.HelpAndSupportFragmentBindingImpl;
import net.selvetia.android.b2b.databinding.HyperPayActivityBindingImpl;
import net.selvetia.android.b2b.databinding.LoginActivityBindingImpl;
import net.selvetia.android.b2b.databinding.LoginFragmentBindingImpl;
import net.selvetia.android.b2b.databinding.LoginMainFragmentBindingImpl;
import net.selvetia.android.b2b.databinding.MadaWebviewFragmentBindingImpl;
import net.selvetia.android.b2b.databinding.MainActivityBindingImpl;
import net.selvetia.android.b2b.databinding.MyCarsAdapterItemBindingImpl;
import net.selvetia.android.b2b.databinding.MyCarsFragmentBindingImpl;
import net.selvetia.android.b2b.databinding.NavPartAdapterItemBindingImpl;
import net.selvetia.android.b2b.databinding.NavQuotationAdapterItemBindingImpl;
import net.selvetia.android.b2b.databinding.NewRequestActivityBindingImpl;
import net.selvetia.android.b2b.databinding.NewRequestMainFragmentBindingImpl;
import net.selvetia.android.b2b.databinding.NewRequestMainP2pFragmentBindingImpl;
import net.selvetia.android.b2b.databinding.NewRequestPartP2pFragmentBindingImpl;
import net.selvetia.android.b2b.databinding.NewRequestPartsAdapterItemBindingImpl;
import net.selvetia.android.b2b.databinding.NewRequestPartsP2pAdapterItemBindingImpl;
import net.selvetia.android.b2b.databinding.NewRequestSummaryFragmentBindingImpl;
import net.selvetia.android.b2b.databinding.NewRequestSummaryPartAdapterBindingImpl;
import net.selvetia.android.b2b.databinding.NoUsedPartsDialogBindingImpl;
import net.selvetia.android.b2b.databinding.NotificationMainFragmentBindingImpl;
import net.selvetia.android.b2b.databinding.NotificationsAdapterItemBindingImpl;
import net.selvetia.android.b2b.databinding.NotificationsFragmentBindingImpl;
import net.selvetia.android.b2b.databinding.OnBoardingActivityBindingImpl;
import net.selvetia.android.b2b.databinding.OnboardingViewpagerItemBindingImpl;
import net.selvetia.android.b2b.databinding.OrderDetailsFragmentBindingImpl;
import net.selvetia.android.b2b.databinding.OrderTrackingP2pFragmentBindingImpl;
import net.selvetia.android.b2b.databinding.OrdersMainFragmentBindingImpl;
import net.selvetia.android.b2b.databinding.PartDetailsAdapterItemBindingImpl;
import net.selvetia.android.b2b.databinding.PartImageActivityBindingImpl;
import net.selvetia.android.b2b.databinding.PartPriceAdapterItemBindingImpl;
import net.selvetia.android.b2b.databinding.PartsIdsPhotosAdapterItemBindingImpl;
import net.selvetia.android.b2b.databinding.PaymentMethodsFragmentBindingImpl;
import net.selvetia.android.b2b.databinding.PaymentP2pFragmentBindingImpl;
import net.selvetia.android.b2b.databinding.PremiumDialogBindingImpl;
import net.selvetia.android.b2b.databinding.PrivacyPolicyFragmentBindingImpl;
import net.selvetia.android.b2b.databinding.ProfileMainFragmentBindingImpl;
import net.selvetia.android.b2b.databinding.PromoLinksAdapterItemBindingImpl;
import net.selvetia.android.b2b.databinding.QuotationTutorialFragmentBindingImpl;
import net.selvetia.android.b2b.databinding.RegisterUserFragmentBindingImpl;
import net.selvetia.android.b2b.databinding.RequestDetailsFragmentBindingImpl;
import net.selvetia.android.b2b.databinding.RequestDetailsP2pFragmentBindingImpl;
import net.selvetia.android.b2b.databinding.RequestDetailsPartsAdapterItemBindingImpl;
import net.selvetia.android.b2b.databinding.RequestDetailsPartsP2pAdapterItemBindingImpl;
import net.selvetia.android.b2b.databinding.RequestDetailsQuotasAdapterItemBindingImpl;
import net.selvetia.android.b2b.databinding.RequestDetailsQuotasP2pAdapterItemBindingImpl;
import net.selvetia.android.b2b.databinding.RequestSummaryFragmentBindingImpl;
import net.selvetia.android.b2b.databinding.RequestSummaryP2pFragmentBindingImpl;
import net.selvetia.android.b2b.databinding.RequestSummaryPartAdapterItemBindingImpl;
import net.selvetia.android.b2b.databinding.RequestSummaryPartP2pAdapterItemBindingImpl;
import net.selvetia.android.b2b.databinding.RequestTrackingP2pFragmentBindingImpl;
import net.selvetia.android.b2b.databinding.RequestsListAdapterItemBindingImpl;
import net.selvetia.android.b2b.databinding.RequestsListP2pAdapterItemBindingImpl;
import net.selvetia.android.b2b.databinding.RequestsListPartsAdapterItemBindingImpl;
import net.selvetia.android.b2b.databinding.RequestsMainFragmentBindingImpl;
import net.selvetia.android.b2b.databinding.SelectPartActivityBindingImpl;
import net.selvetia.android.b2b.databinding.SelectPartAdapterItemBindingImpl;
import net.selvetia.android.b2b.databinding.ShipmentTrackingFragmentBindingImpl;
import net.selvetia.android.b2b.databinding.SmsFragmentBindingImpl;
import net.selvetia.android.b2b.databinding.SplashActivityBindingImpl;
import net.selvetia.android.b2b.databinding.StepsAdapterItemBindingImpl;
import net.selvetia.android.b2b.databinding.TicketRatingDialogBindingImpl;
import net.selvetia.android.b2b.databinding.ToolbarBindingImpl;
import net.selvetia.android.b2b.databinding.TrackingAdapterItemBindingImpl;
import net.selvetia.android.b2b.databinding.TrackingP2pAdapterItemBindingImpl;
import net.selvetia.android.b2b.databinding.TrackingP2pFragmentBindingImpl;
import net.selvetia.android.b2b.databinding.UpdateEmailDialogBindingImpl;
import net.selvetia.android.b2b.databinding.WalletFragmentBindingImpl;
import net.selvetia.android.b2b.databinding.WalletListItemBindingImpl;
import net.selvetia.android.b2b.databinding.WalletPaymentFragmentBindingImpl;
import net.selvetia.android.b2b.databinding.WarrantyPolicyFragmentBindingImpl;
import net.selvetia.android.b2b.databinding.ZendeskFragmentBindingImpl;
import net.selvetia.android.b2b.databinding.ZendeskTicketAdapterItemBindingImpl;
import net.selvetia.android.b2b.databinding.ZendeskTicketDialogBindingImpl;
import net.selvetia.android.b2b.databinding.ZendeskTicketsBindingImpl;

/**
 * Every table here is static and filled once in a static initializer, so instances carry no state
 * of their own and all instances answer the same way. The three tables must agree. A layout in
 * INTERNAL_LAYOUT_ID_LOOKUP needs a case in the matching switch method and a tag entry in
 * InnerLayoutIdLookup. Without the case it gets null from getDataBinder, and without the entry it
 * gets 0 from getLayoutId.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key,
   * and getDataBinder treats 0 as a layout this mapper does not know. The numbers run from 1 to 88
   * without gaps and in the order of the layout names. The division in getDataBinder depends on
   * that unbroken numbering to place each layout in the right switch method.
   */
  private static final int LAYOUT_ABOUTSPEEROFRAGMENT = 1;

  private static final int LAYOUT_CARFRAGMENT = 2;

  private static final int LAYOUT_CARREQUESTFRAGMENT = 3;

  private static final int LAYOUT_CARGOINFORMATIONFRAGMENT = 4;

  private static final int LAYOUT_CHATADAPTERITEM = 5;

  private static final int LAYOUT_CONTACTUSFRAGMENT = 6;

  private static final int LAYOUT_CONVERSATIONFRAGMENT = 7;

  private static final int LAYOUT_CUSTOMDIALOG = 8;

  private static final int LAYOUT_EDITPROFILEFRAGMENT = 9;

  private static final int LAYOUT_EDITVINFRAGMENT = 10;

  private static final int LAYOUT_FAQADAPTERITEM = 11;

  private static final int LAYOUT_FAQSFRAGMENT = 12;

  private static final int LAYOUT_FRAGMENTCONTAINER = 13;

  private static final int LAYOUT_HELPANDSUPPORTFRAGMENT = 14;

  private static final int LAYOUT_HYPERPAYACTIVITY = 15;

  private static final int LAYOUT_LOGINACTIVITY = 16;

  private static final int LAYOUT_LOGINFRAGMENT = 17;

  private static final int LAYOUT_LOGINMAINFRAGMENT = 18;

  private static final int LAYOUT_MADAWEBVIEWFRAGMENT = 19;

  private static final int LAYOUT_MAINACTIVITY = 20;

  private static final int LAYOUT_MYCARSADAPTERITEM = 21;

  private static final int LAYOUT_MYCARSFRAGMENT = 22;

  private static final int LAYOUT_NAVPARTADAPTERITEM = 23;

  private static final int LAYOUT_NAVQUOTATIONADAPTERITEM = 24;

  private static final int LAYOUT_NEWREQUESTACTIVITY = 25;

  private static final int LAYOUT_NEWREQUESTMAINFRAGMENT = 26;

  private static final int LAYOUT_NEWREQUESTMAINP2PFRAGMENT = 27;

  private static final int LAYOUT_NEWREQUESTPARTP2PFRAGMENT = 28;

  private static final int LAYOUT_NEWREQUESTPARTSADAPTERITEM = 29;

  private static final int LAYOUT_NEWREQUESTPARTSP2PADAPTERITEM = 30;

  private static final int LAYOUT_NEWREQUESTSUMMARYFRAGMENT = 31;

  private static final int LAYOUT_NEWREQUESTSUMMARYPARTADAPTER = 32;

  private static final int LAYOUT_NOUSEDPARTSDIALOG = 33;

  private static final int LAYOUT_NOTIFICATIONMAINFRAGMENT = 34;

  private static final int LAYOUT_NOTIFICATIONSADAPTERITEM = 35;

  private static final int LAYOUT_NOTIFICATIONSFRAGMENT = 36;

  private static final int LAYOUT_ONBOARDINGACTIVITY = 37;

  private static final int LAYOUT_ONBOARDINGVIEWPAGERITEM = 38;

  private static final int LAYOUT_ORDERDETAILSFRAGMENT = 39;

  private static final int LAYOUT_ORDERTRACKINGP2PFRAGMENT = 40;

  private static final int LAYOUT_ORDERSMAINFRAGMENT = 41;

  private static final int LAYOUT_PARTDETAILSADAPTERITEM = 42;

  private static final int LAYOUT_PARTIMAGEACTIVITY = 43;

  private static final int LAYOUT_PARTPRICEADAPTERITEM = 44;

  private static final int LAYOUT_PARTSIDSPHOTOSADAPTERITEM = 45;

  private static final int LAYOUT_PAYMENTMETHODSFRAGMENT = 46;

  private static final int LAYOUT_PAYMENTP2PFRAGMENT = 47;

  private static final int LAYOUT_PREMIUMDIALOG = 48;

  private static final int LAYOUT_PRIVACYPOLICYFRAGMENT = 49;

  /**
   * Number 50 is the last one served by internalGetViewDataBinding0: (50 - 1) / 50 is 0, while 51
   * gives 50 / 50 = 1. If a layout were inserted earlier in the sequence, this one would become 51
   * and its case would have to move to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_PROFILEMAINFRAGMENT = 50;

  /**
   * First value of the second block. internalGetViewDataBinding1 holds the cases from here through
   * 88.
   */
  private static final int LAYOUT_PROMOLINKSADAPTERITEM = 51;

  private static final int LAYOUT_QUOTATIONTUTORIALFRAGMENT = 52;

  private static final int LAYOUT_REGISTERUSERFRAGMENT = 53;

  private static final int LAYOUT_REQUESTDETAILSFRAGMENT = 54;

  private static final int LAYOUT_REQUESTDETAILSP2PFRAGMENT = 55;

  private static final int LAYOUT_REQUESTDETAILSPARTSADAPTERITEM = 56;

  private static final int LAYOUT_REQUESTDETAILSPARTSP2PADAPTERITEM = 57;

  private static final int LAYOUT_REQUESTDETAILSQUOTASADAPTERITEM = 58;

  private static final int LAYOUT_REQUESTDETAILSQUOTASP2PADAPTERITEM = 59;

  private static final int LAYOUT_REQUESTSUMMARYFRAGMENT = 60;

  private static final int LAYOUT_REQUESTSUMMARYP2PFRAGMENT = 61;

  private static final int LAYOUT_REQUESTSUMMARYPARTADAPTERITEM = 62;

  private static final int LAYOUT_REQUESTSUMMARYPARTP2PADAPTERITEM = 63;

  private static final int LAYOUT_REQUESTTRACKINGP2PFRAGMENT = 64;

  private static final int LAYOUT_REQUESTSLISTADAPTERITEM = 65;

  private static final int LAYOUT_REQUESTSLISTP2PADAPTERITEM = 66;

  private static final int LAYOUT_REQUESTSLISTPARTSADAPTERITEM = 67;

  private static final int LAYOUT_REQUESTSMAINFRAGMENT = 68;

  private static final int LAYOUT_SELECTPARTACTIVITY = 69;

  private static final int LAYOUT_SELECTPARTADAPTERITEM = 70;

  private static final int LAYOUT_SHIPMENTTRACKINGFRAGMENT = 71;

  private static final int LAYOUT_SMSFRAGMENT = 72;

  private static final int LAYOUT_SPLASHACTIVITY = 73;

  private static final int LAYOUT_STEPSADAPTERITEM = 74;

  private static final int LAYOUT_TICKETRATINGDIALOG = 75;

  private static final int LAYOUT_TOOLBAR = 76;

  private static final int LAYOUT_TRACKINGADAPTERITEM = 77;

  private static final int LAYOUT_TRACKINGP2PADAPTERITEM = 78;

  private static final int LAYOUT_TRACKINGP2PFRAGMENT = 79;

  private static final int LAYOUT_UPDATEEMAILDIALOG = 80;

  private static final int LAYOUT_WALLETFRAGMENT = 81;

  private static final int LAYOUT_WALLETLISTITEM = 82;

  private static final int LAYOUT_WALLETPAYMENTFRAGMENT = 83;

  private static final int LAYOUT_WARRANTYPOLICYFRAGMENT = 84;

  private static final int LAYOUT_ZENDESKFRAGMENT = 85;

  private static final int LAYOUT_ZENDESKTICKETADAPTERITEM = 86;

  private static final int LAYOUT_ZENDESKTICKETDIALOG = 87;

  /**
   * Highest internal number, equal to the number of layouts and to the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. A number of 101 or more would give a
   * method index of 2, which the switch in getDataBinder has no case for, so that layout would get
   * null.
   */
  private static final int LAYOUT_ZENDESKTICKETS = 88;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above. SparseIntArray keeps
   * its keys sorted, finds them by binary search and avoids boxing. get on a missing key returns
   * 0, which lies outside 1 to 88 and so serves as the not-found result. The static block writes
   * it, and the two getDataBinder methods only read it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(88);

  static {
    // Each put pairs one resource id with one internal number. The order of the puts does not
    // matter to SparseIntArray, but each constant must appear exactly once: two resource ids
    // sharing a number would both be sent to the same binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_selvetia_fragment, LAYOUT_ABOUTSPEEROFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_fragment, LAYOUT_CARFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_request_fragment, LAYOUT_CARREQUESTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cargo_information_fragment, LAYOUT_CARGOINFORMATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_adapter_item, LAYOUT_CHATADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_us_fragment, LAYOUT_CONTACTUSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.conversation_fragment, LAYOUT_CONVERSATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_dialog, LAYOUT_CUSTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_profile_fragment, LAYOUT_EDITPROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_vin_fragment, LAYOUT_EDITVINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.faq_adapter_item, LAYOUT_FAQADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.faqs_fragment, LAYOUT_FAQSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_container, LAYOUT_FRAGMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_and_support_fragment, LAYOUT_HELPANDSUPPORTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hyper_pay_activity, LAYOUT_HYPERPAYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity, LAYOUT_LOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_main_fragment, LAYOUT_LOGINMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mada_webview_fragment, LAYOUT_MADAWEBVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_cars_adapter_item, LAYOUT_MYCARSADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_cars_fragment, LAYOUT_MYCARSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_part_adapter_item, LAYOUT_NAVPARTADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_quotation_adapter_item, LAYOUT_NAVQUOTATIONADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_request_activity, LAYOUT_NEWREQUESTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_request_main_fragment, LAYOUT_NEWREQUESTMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_request_main_p2p_fragment, LAYOUT_NEWREQUESTMAINP2PFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_request_part_p2p_fragment, LAYOUT_NEWREQUESTPARTP2PFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_request_parts_adapter_item, LAYOUT_NEWREQUESTPARTSADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_request_parts_p2p_adapter_item, LAYOUT_NEWREQUESTPARTSP2PADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_request_summary_fragment, LAYOUT_NEWREQUESTSUMMARYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_request_summary_part_adapter, LAYOUT_NEWREQUESTSUMMARYPARTADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_used_parts_dialog, LAYOUT_NOUSEDPARTSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_main_fragment, LAYOUT_NOTIFICATIONMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notifications_adapter_item, LAYOUT_NOTIFICATIONSADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notifications_fragment, LAYOUT_NOTIFICATIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.on_boarding_activity, LAYOUT_ONBOARDINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_viewpager_item, LAYOUT_ONBOARDINGVIEWPAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_details_fragment, LAYOUT_ORDERDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_tracking_p2p_fragment, LAYOUT_ORDERTRACKINGP2PFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.orders_main_fragment, LAYOUT_ORDERSMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_details_adapter_item, LAYOUT_PARTDETAILSADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_image_activity, LAYOUT_PARTIMAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.part_price_adapter_item, LAYOUT_PARTPRICEADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.parts_ids_photos_adapter_item, LAYOUT_PARTSIDSPHOTOSADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_methods_fragment, LAYOUT_PAYMENTMETHODSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_p2p_fragment, LAYOUT_PAYMENTP2PFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.premium_dialog, LAYOUT_PREMIUMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.privacy_policy_fragment, LAYOUT_PRIVACYPOLICYFRAGMENT);
    // profile_main_fragment gets 50, the last number sent to the first switch method, and
    // promo_links_adapter_item on the next line gets 51. The boundary between the two switch
    // methods falls between these two puts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_main_fragment, LAYOUT_PROFILEMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promo_links_adapter_item, LAYOUT_PROMOLINKSADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quotation_tutorial_fragment, LAYOUT_QUOTATIONTUTORIALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_user_fragment, LAYOUT_REGISTERUSERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.request_details_fragment, LAYOUT_REQUESTDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.request_details_p2p_fragment, LAYOUT_REQUESTDETAILSP2PFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.request_details_parts_adapter_item, LAYOUT_REQUESTDETAILSPARTSADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.request_details_parts_p2p_adapter_item, LAYOUT_REQUESTDETAILSPARTSP2PADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.request_details_quotas_adapter_item, LAYOUT_REQUESTDETAILSQUOTASADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.request_details_quotas_p2p_adapter_item, LAYOUT_REQUESTDETAILSQUOTASP2PADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.request_summary_fragment, LAYOUT_REQUESTSUMMARYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.request_summary_p2p_fragment, LAYOUT_REQUESTSUMMARYP2PFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.request_summary_part_adapter_item, LAYOUT_REQUESTSUMMARYPARTADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.request_summary_part_p2p_adapter_item, LAYOUT_REQUESTSUMMARYPARTP2PADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.request_tracking_p2p_fragment, LAYOUT_REQUESTTRACKINGP2PFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.requests_list_adapter_item, LAYOUT_REQUESTSLISTADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.requests_list_p2p_adapter_item, LAYOUT_REQUESTSLISTP2PADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.requests_list_parts_adapter_item, LAYOUT_REQUESTSLISTPARTSADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.requests_main_fragment, LAYOUT_REQUESTSMAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_part_activity, LAYOUT_SELECTPARTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_part_adapter_item, LAYOUT_SELECTPARTADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shipment_tracking_fragment, LAYOUT_SHIPMENTTRACKINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sms_fragment, LAYOUT_SMSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_activity, LAYOUT_SPLASHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.steps_adapter_item, LAYOUT_STEPSADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ticket_rating_dialog, LAYOUT_TICKETRATINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tracking_adapter_item, LAYOUT_TRACKINGADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tracking_p2p_adapter_item, LAYOUT_TRACKINGP2PADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tracking_p2p_fragment, LAYOUT_TRACKINGP2PFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.update_email_dialog, LAYOUT_UPDATEEMAILDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_fragment, LAYOUT_WALLETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_list_item, LAYOUT_WALLETLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_payment_fragment, LAYOUT_WALLETPAYMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.warranty_policy_fragment, LAYOUT_WARRANTYPOLICYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zendesk_fragment, LAYOUT_ZENDESKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zendesk_ticket_adapter_item, LAYOUT_ZENDESKTICKETADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zendesk_ticket_dialog, LAYOUT_ZENDESKTICKETDIALOG);
    // Resource ids are distinct, so after this last put the table holds 88 keys, one per internal
    // number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zendesk_tickets, LAYOUT_ZENDESKTICKETS);
  }

  /**
   * Handles internal numbers 1 to 50. Each case accepts the view only if its tag equals the
   * expected string of the form layout/<name>_0, and then builds the matching binding class from
   * component and view. Any other tag throws IllegalArgumentException naming the layout and the
   * tag received. A number with no case here falls through to return null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // internalId is the internal number already looked up, not the resource id, so the case labels
    // are the LAYOUT_ constants.
    switch(internalId) {
      // The literal is on the left of equals, so a null tag or a tag that is not a String just
      // fails the match and reaches the throw, with no NullPointerException. getDataBinder has
      // already rejected a null tag before calling in.
      case  LAYOUT_ABOUTSPEEROFRAGMENT: {
        if ("layout/about_selvetia_fragment_0".equals(tag)) {
          // component is passed to the binding constructor unchanged; this mapper never reads it.
          return new AboutSelvetiaFragmentBindingImpl(component, view);
        }
        // The received tag is appended by string concatenation, which prints null or the object's
        // toString, so the message shows exactly what the root view carried.
        throw new IllegalArgumentException("The tag for about_selvetia_fragment is invalid. Received: " + tag);
      }
      // Worked case: getDataBinder receives R.layout.car_fragment and the lookup gives 2. (2 - 1)
      // / 50 is 0, so control arrives here. A tag of layout/car_fragment_0 returns a new
      // CarFragmentBindingImpl, while layout/car_request_fragment_0 on the same call throws.
      case  LAYOUT_CARFRAGMENT: {
        if ("layout/car_fragment_0".equals(tag)) {
          return new CarFragmentBindingImpl(component, view);
        }
        // The case is chosen by the layoutId the caller passed and the tag comes from the view.
        // When they disagree, the message names car_fragment even if the view came from another
        // layout.
        throw new IllegalArgumentException("The tag for car_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CARREQUESTFRAGMENT: {
        if ("layout/car_request_fragment_0".equals(tag)) {
          return new CarRequestFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for car_request_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CARGOINFORMATIONFRAGMENT: {
        if ("layout/cargo_information_fragment_0".equals(tag)) {
          return new CargoInformationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cargo_information_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATADAPTERITEM: {
        if ("layout/chat_adapter_item_0".equals(tag)) {
          return new ChatAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTACTUSFRAGMENT: {
        if ("layout/contact_us_fragment_0".equals(tag)) {
          return new ContactUsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_us_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CONVERSATIONFRAGMENT: {
        if ("layout/conversation_fragment_0".equals(tag)) {
          return new ConversationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for conversation_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMDIALOG: {
        if ("layout/custom_dialog_0".equals(tag)) {
          return new CustomDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITPROFILEFRAGMENT: {
        if ("layout/edit_profile_fragment_0".equals(tag)) {
          return new EditProfileFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_profile_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITVINFRAGMENT: {
        if ("layout/edit_vin_fragment_0".equals(tag)) {
          return new EditVinFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_vin_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FAQADAPTERITEM: {
        if ("layout/faq_adapter_item_0".equals(tag)) {
          return new FaqAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FAQSFRAGMENT: {
        if ("layout/faqs_fragment_0".equals(tag)) {
          return new FaqsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for faqs_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTAINER: {
        if ("layout/fragment_container_0".equals(tag)) {
          return new FragmentContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_container is invalid. Received: " + tag);
      }
      case  LAYOUT_HELPANDSUPPORTFRAGMENT: {
        if ("layout/help_and_support_fragment_0".equals(tag)) {
          return new HelpAndSupportFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for help_and_support_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HYPERPAYACTIVITY: {
        if ("layout/hyper_pay_activity_0".equals(tag)) {
          return new HyperPayActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hyper_pay_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINACTIVITY: {
        if ("layout/login_activity_0".equals(tag)) {
          return new LoginActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINFRAGMENT: {
        if ("layout/login_fragment_0".equals(tag)) {
          return new LoginFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINMAINFRAGMENT: {
        if ("layout/login_main_fragment_0".equals(tag)) {
          return new LoginMainFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_main_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MADAWEBVIEWFRAGMENT: {
        if ("layout/mada_webview_fragment_0".equals(tag)) {
          return new MadaWebviewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mada_webview_fragment is invalid. Received: " + tag);
      }
      // Activities, fragments, dialogs and list items all go through the same path. The mapper
      // does not look at how the view was inflated, only at the layout id and the tag.
      case  LAYOUT_MAINACTIVITY: {
        if ("layout/main_activity_0".equals(tag)) {
          return new MainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MYCARSADAPTERITEM: {
        if ("layout/my_cars_adapter_item_0".equals(tag)) {
          return new MyCarsAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_cars_adapter_item is invalid. Received: " + tag);
      }
      // Layouts whose names differ only in their ending, like my_cars_adapter_item and
      // my_cars_fragment, still have separate numbers, cases and binding classes. The tag string
      // keeps one from being bound as the other.
      case  LAYOUT_MYCARSFRAGMENT: {
        if ("layout/my_cars_fragment_0".equals(tag)) {
          return new MyCarsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_cars_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVPARTADAPTERITEM: {
        if ("layout/nav_part_adapter_item_0".equals(tag)) {
          return new NavPartAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_part_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVQUOTATIONADAPTERITEM: {
        if ("layout/nav_quotation_adapter_item_0".equals(tag)) {
          return new NavQuotationAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_quotation_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWREQUESTACTIVITY: {
        if ("layout/new_request_activity_0".equals(tag)) {
          return new NewRequestActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_request_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWREQUESTMAINFRAGMENT: {
        if ("layout/new_request_main_fragment_0".equals(tag)) {
          return new NewRequestMainFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_request_main_fragment is invalid. Received: " + tag);
      }
      // The p2p layouts are separate resources with their own tags. Sharing a prefix with
      // new_request_main_fragment gives no fallback between the two; a swapped tag throws.
      case  LAYOUT_NEWREQUESTMAINP2PFRAGMENT: {
        if ("layout/new_request_main_p2p_fragment_0".equals(tag)) {
          return new NewRequestMainP2pFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_request_main_p2p_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWREQUESTPARTP2PFRAGMENT: {
        if ("layout/new_request_part_p2p_fragment_0".equals(tag)) {
          return new NewRequestPartP2pFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_request_part_p2p_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWREQUESTPARTSADAPTERITEM: {
        if ("layout/new_request_parts_adapter_item_0".equals(tag)) {
          return new NewRequestPartsAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_request_parts_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWREQUESTPARTSP2PADAPTERITEM: {
        if ("layout/new_request_parts_p2p_adapter_item_0".equals(tag)) {
          return new NewRequestPartsP2pAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_request_parts_p2p_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWREQUESTSUMMARYFRAGMENT: {
        if ("layout/new_request_summary_fragment_0".equals(tag)) {
          return new NewRequestSummaryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_request_summary_fragment is invalid. Received: " + tag);
      }
      // This layout's name ends in adapter without _item, and its tag, constant and class all
      // follow that exact name. Each string must match the layout file's name, not the pattern of
      // its neighbours.
      case  LAYOUT_NEWREQUESTSUMMARYPARTADAPTER: {
        if ("layout/new_request_summary_part_adapter_0".equals(tag)) {
          return new NewRequestSummaryPartAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_request_summary_part_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_NOUSEDPARTSDIALOG: {
        if ("layout/no_used_parts_dialog_0".equals(tag)) {
          return new NoUsedPartsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_used_parts_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONMAINFRAGMENT: {
        if ("layout/notification_main_fragment_0".equals(tag)) {
          return new NotificationMainFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_main_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONSADAPTERITEM: {
        if ("layout/notifications_adapter_item_0".equals(tag)) {
          return new NotificationsAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notifications_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONSFRAGMENT: {
        if ("layout/notifications_fragment_0".equals(tag)) {
          return new NotificationsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notifications_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ONBOARDINGACTIVITY: {
        if ("layout/on_boarding_activity_0".equals(tag)) {
          return new OnBoardingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for on_boarding_activity is invalid. Received: " + tag);
      }
      // The tag spells the layout name exactly, underscores included. on_boarding_activity above
      // and onboarding_viewpager_item here differ only by one underscore, so a slip in either
      // string sends the view to the throw.
      case  LAYOUT_ONBOARDINGVIEWPAGERITEM: {
        if ("layout/onboarding_viewpager_item_0".equals(tag)) {
          return new OnboardingViewpagerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_viewpager_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERDETAILSFRAGMENT: {
        if ("layout/order_details_fragment_0".equals(tag)) {
          return new OrderDetailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_details_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERTRACKINGP2PFRAGMENT: {
        if ("layout/order_tracking_p2p_fragment_0".equals(tag)) {
          return new OrderTrackingP2pFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_tracking_p2p_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERSMAINFRAGMENT: {
        if ("layout/orders_main_fragment_0".equals(tag)) {
          return new OrdersMainFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for orders_main_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTDETAILSADAPTERITEM: {
        if ("layout/part_details_adapter_item_0".equals(tag)) {
          return new PartDetailsAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for part_details_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTIMAGEACTIVITY: {
        if ("layout/part_image_activity_0".equals(tag)) {
          return new PartImageActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for part_image_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTPRICEADAPTERITEM: {
        if ("layout/part_price_adapter_item_0".equals(tag)) {
          return new PartPriceAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for part_price_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTSIDSPHOTOSADAPTERITEM: {
        if ("layout/parts_ids_photos_adapter_item_0".equals(tag)) {
          return new PartsIdsPhotosAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for parts_ids_photos_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTMETHODSFRAGMENT: {
        if ("layout/payment_methods_fragment_0".equals(tag)) {
          return new PaymentMethodsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_methods_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTP2PFRAGMENT: {
        if ("layout/payment_p2p_fragment_0".equals(tag)) {
          return new PaymentP2pFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_p2p_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PREMIUMDIALOG: {
        if ("layout/premium_dialog_0".equals(tag)) {
          return new PremiumDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for premium_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PRIVACYPOLICYFRAGMENT: {
        if ("layout/privacy_policy_fragment_0".equals(tag)) {
          return new PrivacyPolicyFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for privacy_policy_fragment is invalid. Received: " + tag);
      }
      // Last case of this method, internal number 50. getDataBinder never passes a number above 50
      // here.
      case  LAYOUT_PROFILEMAINFRAGMENT: {
        if ("layout/profile_main_fragment_0".equals(tag)) {
          return new ProfileMainFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_main_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal number with no case in this switch. getDataBinder sends only 1
    // to 50 here and each of them has a case, so null comes back only if a constant and its case
    // fall out of step.
    return null;
  }

  /**
   * Handles internal numbers 51 to 88, with the same tag check and throw as
   * internalGetViewDataBinding0. The split point between the two methods is set by the division in
   * getDataBinder, not by anything in this method.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    // Case labels here must be 51 or above. A lower constant placed here would never be reached,
    // because getDataBinder sends 1 to 50 to the other method.
    switch(internalId) {
      // First case of this method, internal number 51: (51 - 1) / 50 = 1 sends it here.
      case  LAYOUT_PROMOLINKSADAPTERITEM: {
        if ("layout/promo_links_adapter_item_0".equals(tag)) {
          return new PromoLinksAdapterItemBindingImpl(component, view);
        }
        // Same message format as every other case: the layout name, then the tag received.
        throw new IllegalArgumentException("The tag for promo_links_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_QUOTATIONTUTORIALFRAGMENT: {
        if ("layout/quotation_tutorial_fragment_0".equals(tag)) {
          return new QuotationTutorialFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quotation_tutorial_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTERUSERFRAGMENT: {
        if ("layout/register_user_fragment_0".equals(tag)) {
          return new RegisterUserFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_user_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_REQUESTDETAILSFRAGMENT: {
        if ("layout/request_details_fragment_0".equals(tag)) {
          return new RequestDetailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for request_details_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_REQUESTDETAILSP2PFRAGMENT: {
        if ("layout/request_details_p2p_fragment_0".equals(tag)) {
          return new RequestDetailsP2pFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for request_details_p2p_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_REQUESTDETAILSPARTSADAPTERITEM: {
        if ("layout/request_details_parts_adapter_item_0".equals(tag)) {
          return new RequestDetailsPartsAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for request_details_parts_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REQUESTDETAILSPARTSP2PADAPTERITEM: {
        if ("layout/request_details_parts_p2p_adapter_item_0".equals(tag)) {
          return new RequestDetailsPartsP2pAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for request_details_parts_p2p_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REQUESTDETAILSQUOTASADAPTERITEM: {
        if ("layout/request_details_quotas_adapter_item_0".equals(tag)) {
          return new RequestDetailsQuotasAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for request_details_quotas_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REQUESTDETAILSQUOTASP2PADAPTERITEM: {
        if ("layout/request_details_quotas_p2p_adapter_item_0".equals(tag)) {
          return new RequestDetailsQuotasP2pAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for request_details_quotas_p2p_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REQUESTSUMMARYFRAGMENT: {
        if ("layout/request_summary_fragment_0".equals(tag)) {
          return new RequestSummaryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for request_summary_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_REQUESTSUMMARYP2PFRAGMENT: {
        if ("layout/request_summary_p2p_fragment_0".equals(tag)) {
          return new RequestSummaryP2pFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for request_summary_p2p_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_REQUESTSUMMARYPARTADAPTERITEM: {
        if ("layout/request_summary_part_adapter_item_0".equals(tag)) {
          return new RequestSummaryPartAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for request_summary_part_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REQUESTSUMMARYPARTP2PADAPTERITEM: {
        if ("layout/request_summary_part_p2p_adapter_item_0".equals(tag)) {
          return new RequestSummaryPartP2pAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for request_summary_part_p2p_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REQUESTTRACKINGP2PFRAGMENT: {
        if ("layout/request_tracking_p2p_fragment_0".equals(tag)) {
          return new RequestTrackingP2pFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for request_tracking_p2p_fragment is invalid. Received: " + tag);
      }
      // requests_list and request_details differ by one letter in their prefix, and the tag
      // strings keep that letter. A typo in it would send a valid view to the throw.
      case  LAYOUT_REQUESTSLISTADAPTERITEM: {
        if ("layout/requests_list_adapter_item_0".equals(tag)) {
          return new RequestsListAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for requests_list_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REQUESTSLISTP2PADAPTERITEM: {
        if ("layout/requests_list_p2p_adapter_item_0".equals(tag)) {
          return new RequestsListP2pAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for requests_list_p2p_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REQUESTSLISTPARTSADAPTERITEM: {
        if ("layout/requests_list_parts_adapter_item_0".equals(tag)) {
          return new RequestsListPartsAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for requests_list_parts_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REQUESTSMAINFRAGMENT: {
        if ("layout/requests_main_fragment_0".equals(tag)) {
          return new RequestsMainFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for requests_main_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTPARTACTIVITY: {
        if ("layout/select_part_activity_0".equals(tag)) {
          return new SelectPartActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_part_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTPARTADAPTERITEM: {
        if ("layout/select_part_adapter_item_0".equals(tag)) {
          return new SelectPartAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_part_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIPMENTTRACKINGFRAGMENT: {
        if ("layout/shipment_tracking_fragment_0".equals(tag)) {
          return new ShipmentTrackingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shipment_tracking_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SMSFRAGMENT: {
        if ("layout/sms_fragment_0".equals(tag)) {
          return new SmsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sms_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SPLASHACTIVITY: {
        if ("layout/splash_activity_0".equals(tag)) {
          return new SplashActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_STEPSADAPTERITEM: {
        if ("layout/steps_adapter_item_0".equals(tag)) {
          return new StepsAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for steps_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TICKETRATINGDIALOG: {
        if ("layout/ticket_rating_dialog_0".equals(tag)) {
          return new TicketRatingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_rating_dialog is invalid. Received: " + tag);
      }
      // The tag for a layout named toolbar is layout/toolbar_0, and every layout follows this
      // rule. Renaming a layout file changes its R.layout field, its expected tag and the
      // InnerLayoutIdLookup key together.
      case  LAYOUT_TOOLBAR: {
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_TRACKINGADAPTERITEM: {
        if ("layout/tracking_adapter_item_0".equals(tag)) {
          return new TrackingAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tracking_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TRACKINGP2PADAPTERITEM: {
        if ("layout/tracking_p2p_adapter_item_0".equals(tag)) {
          return new TrackingP2pAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tracking_p2p_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TRACKINGP2PFRAGMENT: {
        if ("layout/tracking_p2p_fragment_0".equals(tag)) {
          return new TrackingP2pFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tracking_p2p_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_UPDATEEMAILDIALOG: {
        if ("layout/update_email_dialog_0".equals(tag)) {
          return new UpdateEmailDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for update_email_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_WALLETFRAGMENT: {
        if ("layout/wallet_fragment_0".equals(tag)) {
          return new WalletFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_WALLETLISTITEM: {
        if ("layout/wallet_list_item_0".equals(tag)) {
          return new WalletListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WALLETPAYMENTFRAGMENT: {
        if ("layout/wallet_payment_fragment_0".equals(tag)) {
          return new WalletPaymentFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_payment_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_WARRANTYPOLICYFRAGMENT: {
        if ("layout/warranty_policy_fragment_0".equals(tag)) {
          return new WarrantyPolicyFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for warranty_policy_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ZENDESKFRAGMENT: {
        if ("layout/zendesk_fragment_0".equals(tag)) {
          return new ZendeskFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zendesk_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ZENDESKTICKETADAPTERITEM: {
        if ("layout/zendesk_ticket_adapter_item_0".equals(tag)) {
          return new ZendeskTicketAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zendesk_ticket_adapter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ZENDESKTICKETDIALOG: {
        if ("layout/zendesk_ticket_dialog_0".equals(tag)) {
          return new ZendeskTicketDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zendesk_ticket_dialog is invalid. Received: " + tag);
      }
      // Last case, internal number 88: (88 - 1) / 50 = 1 keeps it in this method.
      case  LAYOUT_ZENDESKTICKETS: {
        if ("layout/zendesk_tickets_0".equals(tag)) {
          return new ZendeskTicketsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zendesk_tickets is invalid. Received: " + tag);
      }
    }
    // Same fall-through as the first method: null only for a number with no case here.
    return null;
  }

  /**
   * Entry point for a single root view. It translates layoutId, requires a tag on the view and
   * sends the internal number to one of the two switch methods. A layout unknown to this mapper
   * gets null rather than an exception, while a known layout with a missing or wrong tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Resource id to internal number. 0 means the id is not one of the 88 layouts listed here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The > 0 test turns the SparseIntArray default of 0 into a not-found answer. No internal
    // number is zero or negative.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the null check and the string match test the same
      // object.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched, so this throws RuntimeException
        // instead of returning null, which would look the same as an unknown layout.
        throw new RuntimeException("view must have a tag");
      }
      // the layouts are split into groups of 50 per lookup method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Example: internal 37 gives 36 / 50 = 0 and goes to the first method. Internal 64 gives 63
      // / 50 = 1 and goes to the second. Any other index matches no case and falls to the final
      // return null.
      switch(methodIndex) {
        // Index 0 covers internal numbers 1 through 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Index 1 covers internal numbers 51 through 100, of which only 51 to 88 are in use.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when layoutId is not in the table, or when the method index falls outside both
    // cases.
    return null;
  }

  /**
   * Variant for a layout whose root gives several views. It rejects a null or empty array, looks
   * up the layout and requires a tag on the first view. None of the 88 layouts has a case here, so
   * after those checks it returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, which would otherwise throw on a null reference or an empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method. Unknown ids skip the tag check and return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other views in the array are never touched.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view has no tag throws, as the single-view method does.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null.
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout id. A null tag and a tag not in
   * InnerLayoutIdLookup both give 0, so callers can read 0 as not found. For example,
   * layout/wallet_fragment_0 gives R.layout.wallet_fragment, while plain wallet_fragment, without
   * the prefix and suffix, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here before touching InnerLayoutIdLookup means a null tag never runs that class's
    // static initializer.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs its static block, so the 88-entry map is
    // built on the first call here rather than when this class loads. A missing key gives a null
    // Integer.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so null is checked before
    // returning.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id: 0 is _all, 1 is wallet and 2 is wallet_balance. Any other id gets
   * null from SparseArray.get, and that null is returned to the caller unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // InnerBrLookup is loaded on the first call and fills its three entries then.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers the library must also consult, here a single instance of the mapper
   * from androidx.databinding.library.baseAdapters. Each call creates a new list and a new mapper
   * instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name,
    // DataBinderMapperImpl, as this one, and importing it would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding variable names in a nested class of their own, so the table is built only
   * when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Keys are integer variable ids and values are their names. Capacity 3 matches the three puts
     * below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // These three entries make up the whole table. An id outside 0 to 2 has no name here.
      sKeys.put(0, "_all");
      sKeys.put(1, "wallet");
      sKeys.put(2, "wallet_balance");
    }
  }

  /**
   * Holds the tag-to-resource map for getLayoutId, built on first access like InnerBrLookup. Its
   * keys are exactly the tag strings the switch cases compare against, so a tag that getDataBinder
   * accepts can also be resolved here. The two must be edited together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are tag strings such as layout/sms_fragment_0. Values are the R.layout ids that
     * INTERNAL_LAYOUT_ID_LOOKUP uses as keys, so a tag can be followed to its resource id and then
     * to its internal number.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(88);

    static {
      // Each tag is the layout name wrapped in layout/ and _0. put replaces the value of a
      // duplicate key, so every tag must be unique for the map to keep 88 entries.
      sKeys.put("layout/about_selvetia_fragment_0", R.layout.about_selvetia_fragment);
      sKeys.put("layout/car_fragment_0", R.layout.car_fragment);
      sKeys.put("layout/car_request_fragment_0", R.layout.car_request_fragment);
      sKeys.put("layout/cargo_information_fragment_0", R.layout.cargo_information_fragment);
      sKeys.put("layout/chat_adapter_item_0", R.layout.chat_adapter_item);
      sKeys.put("layout/contact_us_fragment_0", R.layout.contact_us_fragment);
      sKeys.put("layout/conversation_fragment_0", R.layout.conversation_fragment);
      sKeys.put("layout/custom_dialog_0", R.layout.custom_dialog);
      sKeys.put("layout/edit_profile_fragment_0", R.layout.edit_profile_fragment);
      sKeys.put("layout/edit_vin_fragment_0", R.layout.edit_vin_fragment);
      sKeys.put("layout/faq_adapter_item_0", R.layout.faq_adapter_item);
      sKeys.put("layout/faqs_fragment_0", R.layout.faqs_fragment);
      sKeys.put("layout/fragment_container_0", R.layout.fragment_container);
      sKeys.put("layout/help_and_support_fragment_0", R.layout.help_and_support_fragment);
      sKeys.put("layout/hyper_pay_activity_0", R.layout.hyper_pay_activity);
      sKeys.put("layout/login_activity_0", R.layout.login_activity);
      sKeys.put("layout/login_fragment_0", R.layout.login_fragment);
      sKeys.put("layout/login_main_fragment_0", R.layout.login_main_fragment);
      sKeys.put("layout/mada_webview_fragment_0", R.layout.mada_webview_fragment);
      sKeys.put("layout/main_activity_0", R.layout.main_activity);
      sKeys.put("layout/my_cars_adapter_item_0", R.layout.my_cars_adapter_item);
      sKeys.put("layout/my_cars_fragment_0", R.layout.my_cars_fragment);
      sKeys.put("layout/nav_part_adapter_item_0", R.layout.nav_part_adapter_item);
      sKeys.put("layout/nav_quotation_adapter_item_0", R.layout.nav_quotation_adapter_item);
      sKeys.put("layout/new_request_activity_0", R.layout.new_request_activity);
      sKeys.put("layout/new_request_main_fragment_0", R.layout.new_request_main_fragment);
      sKeys.put("layout/new_request_main_p2p_fragment_0", R.layout.new_request_main_p2p_fragment);
      sKeys.put("layout/new_request_part_p2p_fragment_0", R.layout.new_request_part_p2p_fragment);
      sKeys.put("layout/new_request_parts_adapter_item_0", R.layout.new_request_parts_adapter_item);
      sKeys.put("layout/new_request_parts_p2p_adapter_item_0", R.layout.new_request_parts_p2p_adapter_item);
      sKeys.put("layout/new_request_summary_fragment_0", R.layout.new_request_summary_fragment);
      sKeys.put("layout/new_request_summary_part_adapter_0", R.layout.new_request_summary_part_adapter);
      sKeys.put("layout/no_used_parts_dialog_0", R.layout.no_used_parts_dialog);
      sKeys.put("layout/notification_main_fragment_0", R.layout.notification_main_fragment);
      sKeys.put("layout/notifications_adapter_item_0", R.layout.notifications_adapter_item);
      sKeys.put("layout/notifications_fragment_0", R.layout.notifications_fragment);
      sKeys.put("layout/on_boarding_activity_0", R.layout.on_boarding_activity);
      sKeys.put("layout/onboarding_viewpager_item_0", R.layout.onboarding_viewpager_item);
      sKeys.put("layout/order_details_fragment_0", R.layout.order_details_fragment);
      sKeys.put("layout/order_tracking_p2p_fragment_0", R.layout.order_tracking_p2p_fragment);
      sKeys.put("layout/orders_main_fragment_0", R.layout.orders_main_fragment);
      sKeys.put("layout/part_details_adapter_item_0", R.layout.part_details_adapter_item);
      sKeys.put("layout/part_image_activity_0", R.layout.part_image_activity);
      sKeys.put("layout/part_price_adapter_item_0", R.layout.part_price_adapter_item);
      sKeys.put("layout/parts_ids_photos_adapter_item_0", R.layout.parts_ids_photos_adapter_item);
      sKeys.put("layout/payment_methods_fragment_0", R.layout.payment_methods_fragment);
      sKeys.put("layout/payment_p2p_fragment_0", R.layout.payment_p2p_fragment);
      sKeys.put("layout/premium_dialog_0", R.layout.premium_dialog);
      sKeys.put("layout/privacy_policy_fragment_0", R.layout.privacy_policy_fragment);
      sKeys.put("layout/profile_main_fragment_0", R.layout.profile_main_fragment);
      sKeys.put("layout/promo_links_adapter_item_0", R.layout.promo_links_adapter_item);
      sKeys.put("layout/quotation_tutorial_fragment_0", R.layout.quotation_tutorial_fragment);
      sKeys.put("layout/register_user_fragment_0", R.layout.register_user_fragment);
      sKeys.put("layout/request_details_fragment_0", R.layout.request_details_fragment);
      sKeys.put("layout/request_details_p2p_fragment_0", R.layout.request_details_p2p_fragment);
      sKeys.put("layout/request_details_parts_adapter_item_0", R.layout.request_details_parts_adapter_item);
      sKeys.put("layout/request_details_parts_p2p_adapter_item_0", R.layout.request_details_parts_p2p_adapter_item);
      sKeys.put("layout/request_details_quotas_adapter_item_0", R.layout.request_details_quotas_adapter_item);
      sKeys.put("layout/request_details_quotas_p2p_adapter_item_0", R.layout.request_details_quotas_p2p_adapter_item);
      sKeys.put("layout/request_summary_fragment_0", R.layout.request_summary_fragment);
      sKeys.put("layout/request_summary_p2p_fragment_0", R.layout.request_summary_p2p_fragment);
      sKeys.put("layout/request_summary_part_adapter_item_0", R.layout.request_summary_part_adapter_item);
      sKeys.put("layout/request_summary_part_p2p_adapter_item_0", R.layout.request_summary_part_p2p_adapter_item);
      sKeys.put("layout/request_tracking_p2p_fragment_0", R.layout.request_tracking_p2p_fragment);
      sKeys.put("layout/requests_list_adapter_item_0", R.layout.requests_list_adapter_item);
      sKeys.put("layout/requests_list_p2p_adapter_item_0", R.layout.requests_list_p2p_adapter_item);
      sKeys.put("layout/requests_list_parts_adapter_item_0", R.layout.requests_list_parts_adapter_item);
      sKeys.put("layout/requests_main_fragment_0", R.layout.requests_main_fragment);
      sKeys.put("layout/select_part_activity_0", R.layout.select_part_activity);
      sKeys.put("layout/select_part_adapter_item_0", R.layout.select_part_adapter_item);
      sKeys.put("layout/shipment_tracking_fragment_0", R.layout.shipment_tracking_fragment);
      sKeys.put("layout/sms_fragment_0", R.layout.sms_fragment);
      sKeys.put("layout/splash_activity_0", R.layout.splash_activity);
      sKeys.put("layout/steps_adapter_item_0", R.layout.steps_adapter_item);
      sKeys.put("layout/ticket_rating_dialog_0", R.layout.ticket_rating_dialog);
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
      sKeys.put("layout/tracking_adapter_item_0", R.layout.tracking_adapter_item);
      sKeys.put("layout/tracking_p2p_adapter_item_0", R.layout.tracking_p2p_adapter_item);
      sKeys.put("layout/tracking_p2p_fragment_0", R.layout.tracking_p2p_fragment);
      sKeys.put("layout/update_email_dialog_0", R.layout.update_email_dialog);
      sKeys.put("layout/wallet_fragment_0", R.layout.wallet_fragment);
      sKeys.put("layout/wallet_list_item_0", R.layout.wallet_list_item);
      sKeys.put("layout/wallet_payment_fragment_0", R.layout.wallet_payment_fragment);
      sKeys.put("layout/warranty_policy_fragment_0", R.layout.warranty_policy_fragment);
      sKeys.put("layout/zendesk_fragment_0", R.layout.zendesk_fragment);
      sKeys.put("layout/zendesk_ticket_adapter_item_0", R.layout.zendesk_ticket_adapter_item);
      sKeys.put("layout/zendesk_ticket_dialog_0", R.layout.zendesk_ticket_dialog);
      // After this last entry the map holds one tag per layout, matching the 88 keys of
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/zendesk_tickets_0", R.layout.zendesk_tickets);
    }
  }
}
