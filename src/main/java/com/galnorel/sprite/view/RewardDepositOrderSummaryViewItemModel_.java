/*
 * Holds the values for one order-summary row of an Epoxy list and applies them to a
 * RewardDepositOrderSummaryViewItem that it builds in code rather than inflating. Callers chain
 * setters. Each setter calls onMutation, and most also mark a bit in
 * assignedAttributes_epoxyGeneratedModel. addTo then rejects the model if any of its eleven
 * required text attributes lacks its bit. When the list binds a row, bind either copies every
 * value to the view or, given the model that last used the same view, copies only the values that
 * differ. Unset optional flags and unset payment data fall back to the view's no-argument setters,
 * and unbind detaches every click and text listener. equals and hashCode cover the state bind
 * reads, so the list can tell changed rows apart, but listeners count only as present or absent.
 */
package com.galnorel.sprite.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.galnorel.sprite.core.ui.listener.OnEditTextChangedListener;
import com.galnorel.sprite.fragment.data.PixOrderPaymentDisplayData;

import java.util.BitSet;

/**
 * Serves as both the list model and its builder interface, so every setter returns this same
 * instance for chaining. The type parameter ties bind, unbind and the visibility callbacks to
 * RewardDepositOrderSummaryViewItem.
 */
public class RewardDepositOrderSummaryViewItemModel_ extends EpoxyModel<RewardDepositOrderSummaryViewItem> implements GeneratedModel<RewardDepositOrderSummaryViewItem>, RewardDepositOrderSummaryViewItemModelBuilder {
  /**
   * Lifecycle callbacks set through onBind, onUnbind and the two onVisibility... setters. Each
   * stays null unless set. equals and hashCode record only whether each one is present, not which
   * object it is.
   */
  private OnModelBoundListener<RewardDepositOrderSummaryViewItemModel_, RewardDepositOrderSummaryViewItem> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RewardDepositOrderSummaryViewItemModel_, RewardDepositOrderSummaryViewItem> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RewardDepositOrderSummaryViewItemModel_, RewardDepositOrderSummaryViewItem> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RewardDepositOrderSummaryViewItemModel_, RewardDepositOrderSummaryViewItem> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Records which attributes were set explicitly, one bit per index. The setters shown use indices
   * 2 to 9, 12, 13, 14 and 16 to 24. addTo reads the required-string bits, bind reads the flag and
   * payment-data bits, and reset clears them all. A BitSet grows on demand, so the constructor
   * argument only sets its starting capacity.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(37);
  /**
   * The two style values have no assigned bit. Every full bind writes them to the view, so when no
   * style was set the view receives 0.
   */
  private int expiredAtStyle_Int = 0;
  private int statusStyle_Int = 0;
  /**
   * Each of these eight flags has an assigned bit, from 2 for accountNameCopyEnabled through 9 for
   * realNameVisible. When the bit is clear, bind calls the view's no-argument setter instead of
   * passing the field, so the false default of the field itself never reaches the view.
   */
  private boolean accountNameCopyEnabled_Boolean;
  private boolean bankNameCopyEnabled_Boolean;
  private boolean bankNameVisible_Boolean;
  private boolean accountNumberCopyEnabled_Boolean;
  private boolean accountNumberVisible_Boolean;
  private boolean bankProvinceAndCityVisible_Boolean;
  private boolean surnameVisible_Boolean;
  private boolean realNameVisible_Boolean;
  /**
   * These two flags have no assigned bit, unlike the eight above. Their false default is written
   * to the view on every full bind, and the diff bind compares them by value alone.
   */
  private boolean alipayEmailReceiverVisible_Boolean = false;
  private boolean channelOrderIdVisible_Boolean = false;
  /**
   * Guarded by bit 12. A null value here reaches the view only if it was set on purpose through
   * pixPaymentData(null). Otherwise bind uses the view's no-argument setPixPaymentData().
   */
  private PixOrderPaymentDisplayData pixPaymentData_PixOrderPaymentDisplayData = null;
  /**
   * Required text attributes start as empty StringAttributeData holders. addTo rejects the model
   * until each has its bit, and their CharSequence setters refuse null.
   */
  private StringAttributeData orderId_StringAttributeData = new StringAttributeData();
  private StringAttributeData orderDateTime_StringAttributeData = new StringAttributeData();
  /**
   * One of four optional strings, along with realNameString, alipayEmailReceiverString and
   * channelOrderIdString. Each starts from a holder built with an explicit null text and has no
   * assigned bit, so addTo never asks for it and its CharSequence setter accepts null.
   */
  private StringAttributeData expiredAtString_StringAttributeData = new StringAttributeData((CharSequence) null);
  private StringAttributeData amountString_StringAttributeData = new StringAttributeData();
  private StringAttributeData statusString_StringAttributeData = new StringAttributeData();
  private StringAttributeData rewardString_StringAttributeData = new StringAttributeData();
  private StringAttributeData accountNameTitleString_StringAttributeData = new StringAttributeData();
  private StringAttributeData accountNameString_StringAttributeData = new StringAttributeData();
  private StringAttributeData bankNameString_StringAttributeData = new StringAttributeData();
  private StringAttributeData accountNumberString_StringAttributeData = new StringAttributeData();
  private StringAttributeData bankProvinceAndCityString_StringAttributeData = new StringAttributeData();
  private StringAttributeData surnameString_StringAttributeData = new StringAttributeData();
  /**
   * Optional like expiredAtString. reset rebuilds it in the same null-text form, so an untouched
   * model and a reset one hold the same kind of value.
   */
  private StringAttributeData realNameString_StringAttributeData = new StringAttributeData((CharSequence) null);
  private StringAttributeData alipayEmailReceiverString_StringAttributeData = new StringAttributeData((CharSequence) null);
  private StringAttributeData channelOrderIdString_StringAttributeData = new StringAttributeData((CharSequence) null);
  /**
   * All click listeners are stored as plain View.OnClickListener. The OnModelClickListener
   * overloads of each setter wrap their argument before storing it in the same field.
   */
  private View.OnClickListener orderCopyButtonClickListener_OnClickListener = null;
  private View.OnClickListener amountButtonClickListener_OnClickListener = null;
  private View.OnClickListener accountNameCopyButtonClickListener_OnClickListener = null;
  private View.OnClickListener bankNameCopyButtonClickListener_OnClickListener = null;
  private View.OnClickListener accountNumberCopyButtonClickListener_OnClickListener = null;
  private View.OnClickListener alipayEmailReceiverCopyButtonClickListener_OnClickListener = null;
  /**
   * Text-change callback for the channel order id field. Unlike the click listeners, it has a
   * single setter and is stored exactly as given, without wrapping.
   */
  private OnEditTextChangedListener channelOrderIdChangedListener_OnEditTextChangedListener = null;
  private View.OnClickListener pixKeyCopyButtonClickListener_OnClickListener = null;
  private View.OnClickListener pixCodeCopyButtonClickListener_OnClickListener = null;

  /**
   * The model is passed to super.addTo and addWithDebugValidation first, and the required-string
   * checks run after that. Each check throws IllegalStateException for the first missing string,
   * in the order written below. For example, a model with every required string except orderId and
   * surnameString fails with the orderId message, because bit 13 is checked before bit 24.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);

    // Every accountNumberString overload sets bit 22, including the resource and plural forms. A
    // resource id therefore counts as a value, even though it is only turned into text at bind
    // time.
    if (!assignedAttributes_epoxyGeneratedModel.get(22)) {
      throw new IllegalStateException("A value is required for setAccountNumberString");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(13)) {
      throw new IllegalStateException("A value is required for setOrderId");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(24)) {
      throw new IllegalStateException("A value is required for setSurnameString");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(19)) {
      throw new IllegalStateException("A value is required for setAccountNameTitleString");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(16)) {
      throw new IllegalStateException("A value is required for setAmountString");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(21)) {
      throw new IllegalStateException("A value is required for setBankNameString");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(14)) {
      throw new IllegalStateException("A value is required for setOrderDateTime");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(20)) {
      throw new IllegalStateException("A value is required for setAccountNameString");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(18)) {
      throw new IllegalStateException("A value is required for setRewardString");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(17)) {
      throw new IllegalStateException("A value is required for setStatusString");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(23)) {
      throw new IllegalStateException("A value is required for setBankProvinceAndCityString");
    }
  }

  /**
   * The view is built in code from the parent's context, which is why layout and getDefaultLayout
   * throw. Width MATCH_PARENT with height WRAP_CONTENT makes the row fill the list's width and
   * size itself to its content.
   */
  @Override
  public RewardDepositOrderSummaryViewItem buildView(ViewGroup parent) {
    RewardDepositOrderSummaryViewItem v = new RewardDepositOrderSummaryViewItem(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Runs before either bind overload. validateStateHasNotChangedSinceAdded asks the base model to
   * compare the current state with the state recorded when the model was added. If a setter ran in
   * between, the base model reports it with the message given here, naming the adapter position.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder eph, RewardDepositOrderSummaryViewItem viewToBind, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Full bind, used for a fresh view or when the previous model was of another class. Each string
   * holder is resolved with the view's context, so resource ids and plural resources become text
   * only at this point. Flags that have an assigned bit choose between the stored value and the
   * view's own default. Values without a bit, such as the two styles and all listeners, are always
   * written, nulls included.
   */
  @Override
  public void bind(RewardDepositOrderSummaryViewItem viewToBind) {
    super.bind(viewToBind);
    viewToBind.setExpiredAtStyle(expiredAtStyle_Int);
    // toString(context) resolves whichever form was stored: direct text, a string resource, a
    // formatted resource, or a plural resource with its quantity. This also works if the required
    // checks in addTo passed through a resource-based setter.
    viewToBind.setAccountNumberString(accountNumberString_StringAttributeData.toString(viewToBind.getContext()));
    // channelOrderIdString is optional. If it was never set, its holder is still the one built
    // from a null text, and whatever that resolves to is passed on unchanged.
    viewToBind.setChannelOrderIdString(channelOrderIdString_StringAttributeData.toString(viewToBind.getContext()));
    viewToBind.setOrderId(orderId_StringAttributeData.toString(viewToBind.getContext()));
    viewToBind.setSurnameString(surnameString_StringAttributeData.toString(viewToBind.getContext()));
    // Bit 5 separates "false by default" from "set to false". Only an explicit
    // accountNumberCopyEnabled call passes the field. Otherwise the no-argument setter leaves the
    // choice of default to the view.
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      viewToBind.setAccountNumberCopyEnabled(accountNumberCopyEnabled_Boolean);
    } else {
      viewToBind.setAccountNumberCopyEnabled();
    }
    viewToBind.setAccountNameTitleString(accountNameTitleString_StringAttributeData.toString(viewToBind.getContext()));
    // Listeners are passed through even when null. A null here leaves the view with no handler for
    // that button, rather than one left over from an earlier row.
    viewToBind.setAlipayEmailReceiverCopyButtonClickListener(alipayEmailReceiverCopyButtonClickListener_OnClickListener);
    viewToBind.setExpiredAtString(expiredAtString_StringAttributeData.toString(viewToBind.getContext()));
    // Same rule as bit 5, applied to the surname visibility flag at bit 8.
    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      viewToBind.setSurnameVisible(surnameVisible_Boolean);
    } else {
      viewToBind.setSurnameVisible();
    }
    viewToBind.setAmountString(amountString_StringAttributeData.toString(viewToBind.getContext()));
    // No assigned bit here, so a model that never called channelOrderIdVisible writes false.
    viewToBind.setChannelOrderIdVisible(channelOrderIdVisible_Boolean);
    viewToBind.setBankNameCopyButtonClickListener(bankNameCopyButtonClickListener_OnClickListener);
    // pixPaymentData sets bit 12 even when its argument is null. An explicit null therefore
    // reaches the view, while a model that never set the data gets setPixPaymentData() instead.
    if (assignedAttributes_epoxyGeneratedModel.get(12)) {
      viewToBind.setPixPaymentData(pixPaymentData_PixOrderPaymentDisplayData);
    } else {
      viewToBind.setPixPaymentData();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      viewToBind.setBankNameVisible(bankNameVisible_Boolean);
    } else {
      viewToBind.setBankNameVisible();
    }
    viewToBind.setBankNameString(bankNameString_StringAttributeData.toString(viewToBind.getContext()));
    // The text-change callback is written unconditionally, like the click listeners, so a null
    // clears the view's callback.
    viewToBind.setChannelOrderIdChangedListener(channelOrderIdChangedListener_OnEditTextChangedListener);
    viewToBind.setAmountButtonClickListener(amountButtonClickListener_OnClickListener);
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      viewToBind.setBankNameCopyEnabled(bankNameCopyEnabled_Boolean);
    } else {
      viewToBind.setBankNameCopyEnabled();
    }
    viewToBind.setPixCodeCopyButtonClickListener(pixCodeCopyButtonClickListener_OnClickListener);
    viewToBind.setOrderDateTime(orderDateTime_StringAttributeData.toString(viewToBind.getContext()));
    viewToBind.setOrderCopyButtonClickListener(orderCopyButtonClickListener_OnClickListener);
    viewToBind.setAccountNumberCopyButtonClickListener(accountNumberCopyButtonClickListener_OnClickListener);
    // statusStyle is written by value with no assigned bit, as expiredAtStyle is at the start of
    // this method.
    viewToBind.setStatusStyle(statusStyle_Int);
    if (assignedAttributes_epoxyGeneratedModel.get(9)) {
      viewToBind.setRealNameVisible(realNameVisible_Boolean);
    } else {
      viewToBind.setRealNameVisible();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      viewToBind.setAccountNameCopyEnabled(accountNameCopyEnabled_Boolean);
    } else {
      viewToBind.setAccountNameCopyEnabled();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      viewToBind.setBankProvinceAndCityVisible(bankProvinceAndCityVisible_Boolean);
    } else {
      viewToBind.setBankProvinceAndCityVisible();
    }
    viewToBind.setAccountNameString(accountNameString_StringAttributeData.toString(viewToBind.getContext()));
    // Written unconditionally, like channelOrderIdVisible. Its false default reaches the view
    // whenever the caller left it alone.
    viewToBind.setAlipayEmailReceiverVisible(alipayEmailReceiverVisible_Boolean);
    viewToBind.setRewardString(rewardString_StringAttributeData.toString(viewToBind.getContext()));
    // realNameString is optional and has no bit. The value resolved from its holder, including the
    // null-text default, goes to the view as is.
    viewToBind.setRealNameString(realNameString_StringAttributeData.toString(viewToBind.getContext()));
    viewToBind.setAccountNameCopyButtonClickListener(accountNameCopyButtonClickListener_OnClickListener);
    viewToBind.setStatusString(statusString_StringAttributeData.toString(viewToBind.getContext()));
    viewToBind.setAlipayEmailReceiverString(alipayEmailReceiverString_StringAttributeData.toString(viewToBind.getContext()));
    viewToBind.setPixKeyCopyButtonClickListener(pixKeyCopyButtonClickListener_OnClickListener);
    // Bit 6 decides between the stored account-number visibility and the view's default.
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      viewToBind.setAccountNumberVisible(accountNumberVisible_Boolean);
    } else {
      viewToBind.setAccountNumberVisible();
    }
    viewToBind.setBankProvinceAndCityString(bankProvinceAndCityString_StringAttributeData.toString(viewToBind.getContext()));
  }

  /**
   * Diff bind, used when the view last showed previousModel. If that model is of another class
   * there is nothing to compare, so the full bind runs instead. Otherwise each attribute is
   * written only when it differs from the previous model, and the untouched parts of the view keep
   * whatever the last bind set. String holders are compared with equals on their stored form,
   * before any resolution with a context.
   */
  @Override
  public void bind(RewardDepositOrderSummaryViewItem viewToBind, EpoxyModel previousModel) {
    if (!(previousModel instanceof RewardDepositOrderSummaryViewItemModel_)) {
      bind(viewToBind);
      return;
    }
    // From here on, "that" is the model whose values the view currently shows, so each check below
    // asks whether the view needs to change.
    RewardDepositOrderSummaryViewItemModel_ that = (RewardDepositOrderSummaryViewItemModel_) previousModel;
    super.bind(viewToBind);
    // Example: a previous expiredAtStyle of 0 and a current one of 2 calls setExpiredAtStyle(2).
    // Equal values skip the call.
    if (expiredAtStyle_Int != that.expiredAtStyle_Int) {
      viewToBind.setExpiredAtStyle(expiredAtStyle_Int);
    }
    // The holder fields are never null in the code shown, because they are built at declaration
    // and rebuilt by reset. The equals branch is the one that runs, and the null branch only keeps
    // the expression defined for every input.
    if ((accountNumberString_StringAttributeData != null ? !accountNumberString_StringAttributeData.equals(that.accountNumberString_StringAttributeData) : that.accountNumberString_StringAttributeData != null)) {
      viewToBind.setAccountNumberString(accountNumberString_StringAttributeData.toString(viewToBind.getContext()));
    }
    if ((channelOrderIdString_StringAttributeData != null ? !channelOrderIdString_StringAttributeData.equals(that.channelOrderIdString_StringAttributeData) : that.channelOrderIdString_StringAttributeData != null)) {
      viewToBind.setChannelOrderIdString(channelOrderIdString_StringAttributeData.toString(viewToBind.getContext()));
    }
    if ((orderId_StringAttributeData != null ? !orderId_StringAttributeData.equals(that.orderId_StringAttributeData) : that.orderId_StringAttributeData != null)) {
      viewToBind.setOrderId(orderId_StringAttributeData.toString(viewToBind.getContext()));
    }
    if ((surnameString_StringAttributeData != null ? !surnameString_StringAttributeData.equals(that.surnameString_StringAttributeData) : that.surnameString_StringAttributeData != null)) {
      viewToBind.setSurnameString(surnameString_StringAttributeData.toString(viewToBind.getContext()));
    }
    // There are three cases for a flag with an assigned bit. If it is set now, compare the values
    // and write on change. If it is unset now but was set before, restore the view's default with
    // the no-argument setter. If it is unset in both, nothing is written, because the view already
    // holds its default.
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      if (accountNumberCopyEnabled_Boolean != that.accountNumberCopyEnabled_Boolean) {
        viewToBind.setAccountNumberCopyEnabled(accountNumberCopyEnabled_Boolean);
      }
    } else {
      // This branch matters when a row moves from an explicit value back to the default. For
      // example, a previous explicit true followed by an untouched flag calls
      // setAccountNumberCopyEnabled() so the view drops the true.
      if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
        viewToBind.setAccountNumberCopyEnabled();
      }
    }
    if ((accountNameTitleString_StringAttributeData != null ? !accountNameTitleString_StringAttributeData.equals(that.accountNameTitleString_StringAttributeData) : that.accountNameTitleString_StringAttributeData != null)) {
      viewToBind.setAccountNameTitleString(accountNameTitleString_StringAttributeData.toString(viewToBind.getContext()));
    }
    // Listeners are compared only by whether they are null, matching equals. Going from none to
    // one, or from one to none, updates the view. Replacing one non-null listener with another
    // writes nothing here, so the view keeps the one it already has.
    if (((alipayEmailReceiverCopyButtonClickListener_OnClickListener == null) != (that.alipayEmailReceiverCopyButtonClickListener_OnClickListener == null))) {
      viewToBind.setAlipayEmailReceiverCopyButtonClickListener(alipayEmailReceiverCopyButtonClickListener_OnClickListener);
    }
    if ((expiredAtString_StringAttributeData != null ? !expiredAtString_StringAttributeData.equals(that.expiredAtString_StringAttributeData) : that.expiredAtString_StringAttributeData != null)) {
      viewToBind.setExpiredAtString(expiredAtString_StringAttributeData.toString(viewToBind.getContext()));
    }
    // Same three-case rule for the surname visibility flag at bit 8.
    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      if (surnameVisible_Boolean != that.surnameVisible_Boolean) {
        viewToBind.setSurnameVisible(surnameVisible_Boolean);
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
        viewToBind.setSurnameVisible();
      }
    }
    if ((amountString_StringAttributeData != null ? !amountString_StringAttributeData.equals(that.amountString_StringAttributeData) : that.amountString_StringAttributeData != null)) {
      viewToBind.setAmountString(amountString_StringAttributeData.toString(viewToBind.getContext()));
    }
    // channelOrderIdVisible has no assigned bit, so a plain value comparison covers it.
    if (channelOrderIdVisible_Boolean != that.channelOrderIdVisible_Boolean) {
      viewToBind.setChannelOrderIdVisible(channelOrderIdVisible_Boolean);
    }
    if (((bankNameCopyButtonClickListener_OnClickListener == null) != (that.bankNameCopyButtonClickListener_OnClickListener == null))) {
      viewToBind.setBankNameCopyButtonClickListener(bankNameCopyButtonClickListener_OnClickListener);
    }
    // The payment data follows a four-way rule on bit 12. If it is set in both models, write only
    // when the objects differ by equals. If it is set now but not before, always write, since the
    // view holds its no-argument default. If it is unset now but was set before, reset with
    // setPixPaymentData(). If it is unset in both, do nothing.
    if (assignedAttributes_epoxyGeneratedModel.get(12)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(12)) {
        // Example: previous data A and current data equal to A by equals leave the view alone. A
        // current null against a non-null previous value writes null.
        if ((pixPaymentData_PixOrderPaymentDisplayData != null ? !pixPaymentData_PixOrderPaymentDisplayData.equals(that.pixPaymentData_PixOrderPaymentDisplayData) : that.pixPaymentData_PixOrderPaymentDisplayData != null)) {
          viewToBind.setPixPaymentData(pixPaymentData_PixOrderPaymentDisplayData);
        }
      } else {
        // The value is written without comparing, because the previous model's field was never
        // applied to the view while its bit was clear.
        viewToBind.setPixPaymentData(pixPaymentData_PixOrderPaymentDisplayData);
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(12)) {
        viewToBind.setPixPaymentData();
      }
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (bankNameVisible_Boolean != that.bankNameVisible_Boolean) {
        viewToBind.setBankNameVisible(bankNameVisible_Boolean);
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
        viewToBind.setBankNameVisible();
      }
    }
    if ((bankNameString_StringAttributeData != null ? !bankNameString_StringAttributeData.equals(that.bankNameString_StringAttributeData) : that.bankNameString_StringAttributeData != null)) {
      viewToBind.setBankNameString(bankNameString_StringAttributeData.toString(viewToBind.getContext()));
    }
    // The text-change callback follows the same presence-only rule as the click listeners.
    // Swapping one non-null callback for another does not reach the view.
    if (((channelOrderIdChangedListener_OnEditTextChangedListener == null) != (that.channelOrderIdChangedListener_OnEditTextChangedListener == null))) {
      viewToBind.setChannelOrderIdChangedListener(channelOrderIdChangedListener_OnEditTextChangedListener);
    }
    if (((amountButtonClickListener_OnClickListener == null) != (that.amountButtonClickListener_OnClickListener == null))) {
      viewToBind.setAmountButtonClickListener(amountButtonClickListener_OnClickListener);
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (bankNameCopyEnabled_Boolean != that.bankNameCopyEnabled_Boolean) {
        viewToBind.setBankNameCopyEnabled(bankNameCopyEnabled_Boolean);
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        viewToBind.setBankNameCopyEnabled();
      }
    }
    if (((pixCodeCopyButtonClickListener_OnClickListener == null) != (that.pixCodeCopyButtonClickListener_OnClickListener == null))) {
      viewToBind.setPixCodeCopyButtonClickListener(pixCodeCopyButtonClickListener_OnClickListener);
    }
    if ((orderDateTime_StringAttributeData != null ? !orderDateTime_StringAttributeData.equals(that.orderDateTime_StringAttributeData) : that.orderDateTime_StringAttributeData != null)) {
      viewToBind.setOrderDateTime(orderDateTime_StringAttributeData.toString(viewToBind.getContext()));
    }
    if (((orderCopyButtonClickListener_OnClickListener == null) != (that.orderCopyButtonClickListener_OnClickListener == null))) {
      viewToBind.setOrderCopyButtonClickListener(orderCopyButtonClickListener_OnClickListener);
    }
    if (((accountNumberCopyButtonClickListener_OnClickListener == null) != (that.accountNumberCopyButtonClickListener_OnClickListener == null))) {
      viewToBind.setAccountNumberCopyButtonClickListener(accountNumberCopyButtonClickListener_OnClickListener);
    }
    // Compared by value with no bit, as expiredAtStyle is. A style set back to 0 is written just
    // like any other change.
    if (statusStyle_Int != that.statusStyle_Int) {
      viewToBind.setStatusStyle(statusStyle_Int);
    }
    // Same three-case rule for realNameVisible at bit 9.
    if (assignedAttributes_epoxyGeneratedModel.get(9)) {
      if (realNameVisible_Boolean != that.realNameVisible_Boolean) {
        viewToBind.setRealNameVisible(realNameVisible_Boolean);
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(9)) {
        viewToBind.setRealNameVisible();
      }
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (accountNameCopyEnabled_Boolean != that.accountNameCopyEnabled_Boolean) {
        viewToBind.setAccountNameCopyEnabled(accountNameCopyEnabled_Boolean);
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        viewToBind.setAccountNameCopyEnabled();
      }
    }
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      if (bankProvinceAndCityVisible_Boolean != that.bankProvinceAndCityVisible_Boolean) {
        viewToBind.setBankProvinceAndCityVisible(bankProvinceAndCityVisible_Boolean);
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
        viewToBind.setBankProvinceAndCityVisible();
      }
    }
    if ((accountNameString_StringAttributeData != null ? !accountNameString_StringAttributeData.equals(that.accountNameString_StringAttributeData) : that.accountNameString_StringAttributeData != null)) {
      viewToBind.setAccountNameString(accountNameString_StringAttributeData.toString(viewToBind.getContext()));
    }
    // alipayEmailReceiverVisible has no assigned bit and is compared by value, like
    // channelOrderIdVisible.
    if (alipayEmailReceiverVisible_Boolean != that.alipayEmailReceiverVisible_Boolean) {
      viewToBind.setAlipayEmailReceiverVisible(alipayEmailReceiverVisible_Boolean);
    }
    if ((rewardString_StringAttributeData != null ? !rewardString_StringAttributeData.equals(that.rewardString_StringAttributeData) : that.rewardString_StringAttributeData != null)) {
      viewToBind.setRewardString(rewardString_StringAttributeData.toString(viewToBind.getContext()));
    }
    // The optional strings use the same equals comparison as the required ones. Two untouched
    // models hold equal null-text holders and write nothing.
    if ((realNameString_StringAttributeData != null ? !realNameString_StringAttributeData.equals(that.realNameString_StringAttributeData) : that.realNameString_StringAttributeData != null)) {
      viewToBind.setRealNameString(realNameString_StringAttributeData.toString(viewToBind.getContext()));
    }
    if (((accountNameCopyButtonClickListener_OnClickListener == null) != (that.accountNameCopyButtonClickListener_OnClickListener == null))) {
      viewToBind.setAccountNameCopyButtonClickListener(accountNameCopyButtonClickListener_OnClickListener);
    }
    if ((statusString_StringAttributeData != null ? !statusString_StringAttributeData.equals(that.statusString_StringAttributeData) : that.statusString_StringAttributeData != null)) {
      viewToBind.setStatusString(statusString_StringAttributeData.toString(viewToBind.getContext()));
    }
    if ((alipayEmailReceiverString_StringAttributeData != null ? !alipayEmailReceiverString_StringAttributeData.equals(that.alipayEmailReceiverString_StringAttributeData) : that.alipayEmailReceiverString_StringAttributeData != null)) {
      viewToBind.setAlipayEmailReceiverString(alipayEmailReceiverString_StringAttributeData.toString(viewToBind.getContext()));
    }
    if (((pixKeyCopyButtonClickListener_OnClickListener == null) != (that.pixKeyCopyButtonClickListener_OnClickListener == null))) {
      viewToBind.setPixKeyCopyButtonClickListener(pixKeyCopyButtonClickListener_OnClickListener);
    }
    // Same three-case rule for accountNumberVisible at bit 6, the last flag handled here.
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      if (accountNumberVisible_Boolean != that.accountNumberVisible_Boolean) {
        viewToBind.setAccountNumberVisible(accountNumberVisible_Boolean);
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
        viewToBind.setAccountNumberVisible();
      }
    }
    if ((bankProvinceAndCityString_StringAttributeData != null ? !bankProvinceAndCityString_StringAttributeData.equals(that.bankProvinceAndCityString_StringAttributeData) : that.bankProvinceAndCityString_StringAttributeData != null)) {
      viewToBind.setBankProvinceAndCityString(bankProvinceAndCityString_StringAttributeData.toString(viewToBind.getContext()));
    }
  }

  /**
   * Runs after binding. The onBind callback receives the model, the view and the adapter position
   * first. Then the same state check as handlePreBind runs, so if bind or the callback changed the
   * model, it is reported with the during-bind message.
   */
  @Override
  public void handlePostBind(RewardDepositOrderSummaryViewItem object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Setting a lifecycle callback counts as a mutation, like any attribute. Because equals compares
   * these callbacks by presence, adding or removing one changes equality, while swapping one for
   * another does not.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ onBind(OnModelBoundListener<RewardDepositOrderSummaryViewItemModel_, RewardDepositOrderSummaryViewItem> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The unbound callback runs before the listeners are cleared, so it still sees the view with
   * this model's handlers attached. Setting every click listener and the text-change listener to
   * null afterwards keeps a recycled view from holding this model's handlers.
   */
  @Override
  public void unbind(RewardDepositOrderSummaryViewItem object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOrderCopyButtonClickListener(null);
    object.setAmountButtonClickListener(null);
    object.setAccountNameCopyButtonClickListener(null);
    object.setBankNameCopyButtonClickListener(null);
    object.setAccountNumberCopyButtonClickListener(null);
    object.setAlipayEmailReceiverCopyButtonClickListener(null);
    object.setChannelOrderIdChangedListener(null);
    object.setPixKeyCopyButtonClickListener(null);
    object.setPixCodeCopyButtonClickListener(null);
  }

  /**
   * The stored callback is called from unbind before the view's listeners are cleared. Passing
   * null removes it.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ onUnbind(OnModelUnboundListener<RewardDepositOrderSummaryViewItemModel_, RewardDepositOrderSummaryViewItem> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The registered callback is told about the change before the base model handles it, and
   * visibilityState is passed on unchanged.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, RewardDepositOrderSummaryViewItem object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Stores the callback used by onVisibilityStateChanged above. Like the other callback setters,
   * it calls onMutation and replaces any earlier callback.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RewardDepositOrderSummaryViewItemModel_, RewardDepositOrderSummaryViewItem> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Passes the visible fractions and pixel sizes to the callback first and then to the base model,
   * in the argument order the callback declares.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RewardDepositOrderSummaryViewItem object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RewardDepositOrderSummaryViewItemModel_ onVisibilityChanged(OnModelVisibilityChangedListener<RewardDepositOrderSummaryViewItemModel_, RewardDepositOrderSummaryViewItem> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * expiredAtStyle and statusStyle set no assigned bit, so to bind an explicit 0 looks the same as
   * a model that was never given a style.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ expiredAtStyle(int expiredAtStyle) {
    onMutation();
    this.expiredAtStyle_Int = expiredAtStyle;
    return this;
  }

  public int expiredAtStyle() {
    return expiredAtStyle_Int;
  }

  @Override
  public RewardDepositOrderSummaryViewItemModel_ statusStyle(int statusStyle) {
    onMutation();
    this.statusStyle_Int = statusStyle;
    return this;
  }

  public int statusStyle() {
    return statusStyle_Int;
  }

  /**
   * Flag setters mark their bit before calling onMutation, which is the reverse of the string
   * setters. Calling this with false still sets bit 2, so bind passes false instead of falling
   * back to the view's default.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ accountNameCopyEnabled(boolean accountNameCopyEnabled) {
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.accountNameCopyEnabled_Boolean = accountNameCopyEnabled;
    return this;
  }

  public boolean accountNameCopyEnabled() {
    return accountNameCopyEnabled_Boolean;
  }

  /**
   * Bit 3. Once set, it stays set until reset, even if the value is later changed back to false.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ bankNameCopyEnabled(boolean bankNameCopyEnabled) {
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.bankNameCopyEnabled_Boolean = bankNameCopyEnabled;
    return this;
  }

  public boolean bankNameCopyEnabled() {
    return bankNameCopyEnabled_Boolean;
  }

  /**
   * Bit 4. Only an explicit call makes bind use bankNameVisible_Boolean. An untouched model lets
   * the view choose.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ bankNameVisible(boolean bankNameVisible) {
    assignedAttributes_epoxyGeneratedModel.set(4);
    onMutation();
    this.bankNameVisible_Boolean = bankNameVisible;
    return this;
  }

  public boolean bankNameVisible() {
    return bankNameVisible_Boolean;
  }

  /**
   * Bit 5. The diff bind restores the view default when a later model leaves this flag unset.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ accountNumberCopyEnabled(boolean accountNumberCopyEnabled) {
    assignedAttributes_epoxyGeneratedModel.set(5);
    onMutation();
    this.accountNumberCopyEnabled_Boolean = accountNumberCopyEnabled;
    return this;
  }

  public boolean accountNumberCopyEnabled() {
    return accountNumberCopyEnabled_Boolean;
  }

  /**
   * Bit 6. As with the other flags, passing false is not the same as never calling this.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ accountNumberVisible(boolean accountNumberVisible) {
    assignedAttributes_epoxyGeneratedModel.set(6);
    onMutation();
    this.accountNumberVisible_Boolean = accountNumberVisible;
    return this;
  }

  public boolean accountNumberVisible() {
    return accountNumberVisible_Boolean;
  }

  /**
   * Bit 7, checked by both bind overloads for the province-and-city visibility.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ bankProvinceAndCityVisible(boolean bankProvinceAndCityVisible) {
    assignedAttributes_epoxyGeneratedModel.set(7);
    onMutation();
    this.bankProvinceAndCityVisible_Boolean = bankProvinceAndCityVisible;
    return this;
  }

  public boolean bankProvinceAndCityVisible() {
    return bankProvinceAndCityVisible_Boolean;
  }

  /**
   * Bit 8. The surname text is required by addTo, but its visibility is optional and defaults
   * through the view.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ surnameVisible(boolean surnameVisible) {
    assignedAttributes_epoxyGeneratedModel.set(8);
    onMutation();
    this.surnameVisible_Boolean = surnameVisible;
    return this;
  }

  public boolean surnameVisible() {
    return surnameVisible_Boolean;
  }

  /**
   * Bit 9. realNameString is optional, and so is this flag, which falls back to the view's default
   * when not called.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ realNameVisible(boolean realNameVisible) {
    assignedAttributes_epoxyGeneratedModel.set(9);
    onMutation();
    this.realNameVisible_Boolean = realNameVisible;
    return this;
  }

  public boolean realNameVisible() {
    return realNameVisible_Boolean;
  }

  /**
   * No assigned bit is touched, so bind always writes this value and the view's own default for it
   * is never used.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ alipayEmailReceiverVisible(
      boolean alipayEmailReceiverVisible) {
    onMutation();
    this.alipayEmailReceiverVisible_Boolean = alipayEmailReceiverVisible;
    return this;
  }

  public boolean alipayEmailReceiverVisible() {
    return alipayEmailReceiverVisible_Boolean;
  }

  /**
   * Also has no bit, so the diff bind compares it by value alone.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ channelOrderIdVisible(boolean channelOrderIdVisible) {
    onMutation();
    this.channelOrderIdVisible_Boolean = channelOrderIdVisible;
    return this;
  }

  public boolean channelOrderIdVisible() {
    return channelOrderIdVisible_Boolean;
  }

  /**
   * Sets bit 12 even for a null argument. That makes bind pass null to the view rather than
   * calling setPixPaymentData().
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ pixPaymentData(
      PixOrderPaymentDisplayData pixPaymentData) {
    assignedAttributes_epoxyGeneratedModel.set(12);
    onMutation();
    this.pixPaymentData_PixOrderPaymentDisplayData = pixPaymentData;
    return this;
  }

  public PixOrderPaymentDisplayData pixPaymentData() {
    return pixPaymentData_PixOrderPaymentDisplayData;
  }

  /**
   * Resolves the stored order id with the given context the same way bind does. A value set from a
   * resource therefore needs a Context to read back.
   */
  public CharSequence getOrderId(Context context) {
    return orderId_StringAttributeData.toString(context);
  }

  /**
   * A null argument is refused with IllegalArgumentException. Any non-null text is stored as
   * given, and bit 13 marks orderId as supplied for addTo.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ orderId(CharSequence orderId) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(13);
    if (orderId == null) {
      throw new IllegalArgumentException("orderId cannot be null");
    }
    this.orderId_StringAttributeData.setValue(orderId);
    return this;
  }

  /**
   * Stores only the resource id. The text is looked up when bind or getOrderId resolves it with a
   * Context.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ orderId(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(13);
    this.orderId_StringAttributeData.setValue(stringRes);
    return this;
  }

  /**
   * formatArgs are kept and applied when the resource is resolved, not at this call.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ orderId(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(13);
    this.orderId_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Chooses the plural form for quantity at resolution time and fills formatArgs into that form.
   * For example, quantity 1 and quantity 5 can give different strings from the same pluralRes.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ orderIdQuantityRes(int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(13);
    this.orderId_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getOrderDateTime(Context context) {
    return orderDateTime_StringAttributeData.toString(context);
  }

  /**
   * Bit 14 marks the date-time as supplied for addTo. A null is refused here in the same way as
   * for orderId.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ orderDateTime(CharSequence orderDateTime) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(14);
    if (orderDateTime == null) {
      throw new IllegalArgumentException("orderDateTime cannot be null");
    }
    this.orderDateTime_StringAttributeData.setValue(orderDateTime);
    return this;
  }

  /**
   * The resource-id form also sets bit 14, so a resource id satisfies addTo.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ orderDateTime(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(14);
    this.orderDateTime_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public RewardDepositOrderSummaryViewItemModel_ orderDateTime(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(14);
    this.orderDateTime_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Plural form of the date-time, resolved with quantity at bind time and marked with bit 14.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ orderDateTimeQuantityRes(int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(14);
    this.orderDateTime_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Returns what the optional holder resolves to. For an untouched model, that holder is still the
   * one built from a null text.
   */
  public CharSequence getExpiredAtString(Context context) {
    return expiredAtString_StringAttributeData.toString(context);
  }

  /**
   * Optional: there is no bit and no null check, so null is accepted and stored as the holder's
   * text.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ expiredAtString(CharSequence expiredAtString) {
    onMutation();
    this.expiredAtString_StringAttributeData.setValue(expiredAtString);
    return this;
  }

  @Override
  public RewardDepositOrderSummaryViewItemModel_ expiredAtString(int stringRes) {
    onMutation();
    this.expiredAtString_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public RewardDepositOrderSummaryViewItemModel_ expiredAtString(int stringRes, Object... formatArgs) {
    onMutation();
    this.expiredAtString_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * The plural form of this optional string is stored in the same holder, so it replaces any text
   * set earlier.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ expiredAtStringQuantityRes(int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    this.expiredAtString_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getAmountString(Context context) {
    return amountString_StringAttributeData.toString(context);
  }

  /**
   * Bit 16 is the required mark for the amount. A null argument is refused after onMutation.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ amountString(CharSequence amountString) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(16);
    if (amountString == null) {
      throw new IllegalArgumentException("amountString cannot be null");
    }
    this.amountString_StringAttributeData.setValue(amountString);
    return this;
  }

  /**
   * Sets bit 16 for a resource id, which is looked up with the view's context at bind time.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ amountString(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(16);
    this.amountString_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public RewardDepositOrderSummaryViewItemModel_ amountString(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(16);
    this.amountString_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public RewardDepositOrderSummaryViewItemModel_ amountStringQuantityRes(int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(16);
    this.amountString_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getStatusString(Context context) {
    return statusString_StringAttributeData.toString(context);
  }

  /**
   * Bit 17 is the required mark for the status text, and null is refused.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ statusString(CharSequence statusString) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(17);
    if (statusString == null) {
      throw new IllegalArgumentException("statusString cannot be null");
    }
    this.statusString_StringAttributeData.setValue(statusString);
    return this;
  }

  @Override
  public RewardDepositOrderSummaryViewItemModel_ statusString(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(17);
    this.statusString_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public RewardDepositOrderSummaryViewItemModel_ statusString(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(17);
    this.statusString_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Plural form of the status text. addTo counts it as supplied because it sets bit 17.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ statusStringQuantityRes(int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(17);
    this.statusString_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getRewardString(Context context) {
    return rewardString_StringAttributeData.toString(context);
  }

  /**
   * Bit 18 is the required mark for the reward text, and null is refused.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ rewardString(CharSequence rewardString) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(18);
    if (rewardString == null) {
      throw new IllegalArgumentException("rewardString cannot be null");
    }
    this.rewardString_StringAttributeData.setValue(rewardString);
    return this;
  }

  @Override
  public RewardDepositOrderSummaryViewItemModel_ rewardString(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(18);
    this.rewardString_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public RewardDepositOrderSummaryViewItemModel_ rewardString(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(18);
    this.rewardString_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public RewardDepositOrderSummaryViewItemModel_ rewardStringQuantityRes(int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(18);
    this.rewardString_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getAccountNameTitleString(Context context) {
    return accountNameTitleString_StringAttributeData.toString(context);
  }

  /**
   * Bit 19 is the required mark for the account-name title, and null is refused.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ accountNameTitleString(
      CharSequence accountNameTitleString) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(19);
    if (accountNameTitleString == null) {
      throw new IllegalArgumentException("accountNameTitleString cannot be null");
    }
    this.accountNameTitleString_StringAttributeData.setValue(accountNameTitleString);
    return this;
  }

  @Override
  public RewardDepositOrderSummaryViewItemModel_ accountNameTitleString(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(19);
    this.accountNameTitleString_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public RewardDepositOrderSummaryViewItemModel_ accountNameTitleString(int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(19);
    this.accountNameTitleString_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public RewardDepositOrderSummaryViewItemModel_ accountNameTitleStringQuantityRes(int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(19);
    this.accountNameTitleString_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getAccountNameString(Context context) {
    return accountNameString_StringAttributeData.toString(context);
  }

  /**
   * Bit 20 is the required mark for the account name, and null is refused.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ accountNameString(CharSequence accountNameString) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(20);
    if (accountNameString == null) {
      throw new IllegalArgumentException("accountNameString cannot be null");
    }
    this.accountNameString_StringAttributeData.setValue(accountNameString);
    return this;
  }

  @Override
  public RewardDepositOrderSummaryViewItemModel_ accountNameString(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(20);
    this.accountNameString_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public RewardDepositOrderSummaryViewItemModel_ accountNameString(int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(20);
    this.accountNameString_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public RewardDepositOrderSummaryViewItemModel_ accountNameStringQuantityRes(int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(20);
    this.accountNameString_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getBankNameString(Context context) {
    return bankNameString_StringAttributeData.toString(context);
  }

  /**
   * Bit 21 is the required mark for the bank name, and null is refused.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ bankNameString(CharSequence bankNameString) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(21);
    if (bankNameString == null) {
      throw new IllegalArgumentException("bankNameString cannot be null");
    }
    this.bankNameString_StringAttributeData.setValue(bankNameString);
    return this;
  }

  @Override
  public RewardDepositOrderSummaryViewItemModel_ bankNameString(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(21);
    this.bankNameString_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public RewardDepositOrderSummaryViewItemModel_ bankNameString(int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(21);
    this.bankNameString_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public RewardDepositOrderSummaryViewItemModel_ bankNameStringQuantityRes(int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(21);
    this.bankNameString_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getAccountNumberString(Context context) {
    return accountNumberString_StringAttributeData.toString(context);
  }

  /**
   * Bit 22 is the required mark for the account number. addTo checks this bit first.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ accountNumberString(CharSequence accountNumberString) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(22);
    if (accountNumberString == null) {
      throw new IllegalArgumentException("accountNumberString cannot be null");
    }
    this.accountNumberString_StringAttributeData.setValue(accountNumberString);
    return this;
  }

  @Override
  public RewardDepositOrderSummaryViewItemModel_ accountNumberString(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(22);
    this.accountNumberString_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public RewardDepositOrderSummaryViewItemModel_ accountNumberString(int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(22);
    this.accountNumberString_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public RewardDepositOrderSummaryViewItemModel_ accountNumberStringQuantityRes(int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(22);
    this.accountNumberString_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getBankProvinceAndCityString(Context context) {
    return bankProvinceAndCityString_StringAttributeData.toString(context);
  }

  /**
   * Bit 23 is the required mark for the province-and-city text. addTo checks this bit last.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ bankProvinceAndCityString(
      CharSequence bankProvinceAndCityString) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(23);
    if (bankProvinceAndCityString == null) {
      throw new IllegalArgumentException("bankProvinceAndCityString cannot be null");
    }
    this.bankProvinceAndCityString_StringAttributeData.setValue(bankProvinceAndCityString);
    return this;
  }

  @Override
  public RewardDepositOrderSummaryViewItemModel_ bankProvinceAndCityString(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(23);
    this.bankProvinceAndCityString_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public RewardDepositOrderSummaryViewItemModel_ bankProvinceAndCityString(int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(23);
    this.bankProvinceAndCityString_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public RewardDepositOrderSummaryViewItemModel_ bankProvinceAndCityStringQuantityRes(int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(23);
    this.bankProvinceAndCityString_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getSurnameString(Context context) {
    return surnameString_StringAttributeData.toString(context);
  }

  /**
   * Bit 24 is the required mark for the surname text, and null is refused.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ surnameString(CharSequence surnameString) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(24);
    if (surnameString == null) {
      throw new IllegalArgumentException("surnameString cannot be null");
    }
    this.surnameString_StringAttributeData.setValue(surnameString);
    return this;
  }

  @Override
  public RewardDepositOrderSummaryViewItemModel_ surnameString(int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(24);
    this.surnameString_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public RewardDepositOrderSummaryViewItemModel_ surnameString(int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(24);
    this.surnameString_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public RewardDepositOrderSummaryViewItemModel_ surnameStringQuantityRes(int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(24);
    this.surnameString_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getRealNameString(Context context) {
    return realNameString_StringAttributeData.toString(context);
  }

  /**
   * Optional, with no bit and no null check, like expiredAtString. A null argument is stored as
   * the holder's text.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ realNameString(CharSequence realNameString) {
    onMutation();
    this.realNameString_StringAttributeData.setValue(realNameString);
    return this;
  }

  @Override
  public RewardDepositOrderSummaryViewItemModel_ realNameString(int stringRes) {
    onMutation();
    this.realNameString_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public RewardDepositOrderSummaryViewItemModel_ realNameString(int stringRes,
      Object... formatArgs) {
    onMutation();
    this.realNameString_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public RewardDepositOrderSummaryViewItemModel_ realNameStringQuantityRes(int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    this.realNameString_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getAlipayEmailReceiverString(Context context) {
    return alipayEmailReceiverString_StringAttributeData.toString(context);
  }

  /**
   * Optional in the same way. The view receives whatever this holder resolves to, whether or not
   * the visibility flag is set.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ alipayEmailReceiverString(
      CharSequence alipayEmailReceiverString) {
    onMutation();
    this.alipayEmailReceiverString_StringAttributeData.setValue(alipayEmailReceiverString);
    return this;
  }

  @Override
  public RewardDepositOrderSummaryViewItemModel_ alipayEmailReceiverString(int stringRes) {
    onMutation();
    this.alipayEmailReceiverString_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public RewardDepositOrderSummaryViewItemModel_ alipayEmailReceiverString(int stringRes,
      Object... formatArgs) {
    onMutation();
    this.alipayEmailReceiverString_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public RewardDepositOrderSummaryViewItemModel_ alipayEmailReceiverStringQuantityRes(int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    this.alipayEmailReceiverString_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getChannelOrderIdString(Context context) {
    return channelOrderIdString_StringAttributeData.toString(context);
  }

  /**
   * Optional in the same way. It pairs with channelOrderIdChangedListener, which reports edits
   * back from the view.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ channelOrderIdString(
      CharSequence channelOrderIdString) {
    onMutation();
    this.channelOrderIdString_StringAttributeData.setValue(channelOrderIdString);
    return this;
  }

  @Override
  public RewardDepositOrderSummaryViewItemModel_ channelOrderIdString(int stringRes) {
    onMutation();
    this.channelOrderIdString_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public RewardDepositOrderSummaryViewItemModel_ channelOrderIdString(int stringRes,
      Object... formatArgs) {
    onMutation();
    this.channelOrderIdString_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public RewardDepositOrderSummaryViewItemModel_ channelOrderIdStringQuantityRes(int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    this.channelOrderIdString_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * A null model listener clears the field. Anything else is wrapped in a new
   * WrappedEpoxyModelClickListener, which adapts the model-aware callback to a
   * View.OnClickListener. Every call makes a new wrapper, but equals checks only presence, so
   * setting the listener again leaves the model equal.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ orderCopyButtonClickListener(
      OnModelClickListener<RewardDepositOrderSummaryViewItemModel_, RewardDepositOrderSummaryViewItem> listener) {
    onMutation();
    if (listener == null) {
      this.orderCopyButtonClickListener_OnClickListener = null;
    } else {
      this.orderCopyButtonClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  /**
   * Stores the plain listener as given. Both overloads write the same field, so whichever ran last
   * wins.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ orderCopyButtonClickListener(
      View.OnClickListener orderCopyButtonClickListener) {
    onMutation();
    this.orderCopyButtonClickListener_OnClickListener = orderCopyButtonClickListener;
    return this;
  }

  public View.OnClickListener orderCopyButtonClickListener() {
    return orderCopyButtonClickListener_OnClickListener;
  }

  /**
   * Same wrapping rule as the order copy listener. Null clears the field.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ amountButtonClickListener(
      OnModelClickListener<RewardDepositOrderSummaryViewItemModel_, RewardDepositOrderSummaryViewItem> listener) {
    onMutation();
    if (listener == null) {
      this.amountButtonClickListener_OnClickListener = null;
    } else {
      this.amountButtonClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public RewardDepositOrderSummaryViewItemModel_ amountButtonClickListener(
      View.OnClickListener amountButtonClickListener) {
    onMutation();
    this.amountButtonClickListener_OnClickListener = amountButtonClickListener;
    return this;
  }

  public View.OnClickListener amountButtonClickListener() {
    return amountButtonClickListener_OnClickListener;
  }

  /**
   * Same wrapping rule. The view receives the wrapper through
   * setAccountNameCopyButtonClickListener.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ accountNameCopyButtonClickListener(
      OnModelClickListener<RewardDepositOrderSummaryViewItemModel_, RewardDepositOrderSummaryViewItem> listener) {
    onMutation();
    if (listener == null) {
      this.accountNameCopyButtonClickListener_OnClickListener = null;
    } else {
      this.accountNameCopyButtonClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public RewardDepositOrderSummaryViewItemModel_ accountNameCopyButtonClickListener(
      View.OnClickListener accountNameCopyButtonClickListener) {
    onMutation();
    this.accountNameCopyButtonClickListener_OnClickListener = accountNameCopyButtonClickListener;
    return this;
  }

  public View.OnClickListener accountNameCopyButtonClickListener() {
    return accountNameCopyButtonClickListener_OnClickListener;
  }

  @Override
  public RewardDepositOrderSummaryViewItemModel_ bankNameCopyButtonClickListener(
      OnModelClickListener<RewardDepositOrderSummaryViewItemModel_, RewardDepositOrderSummaryViewItem> listener) {
    onMutation();
    if (listener == null) {
      this.bankNameCopyButtonClickListener_OnClickListener = null;
    } else {
      this.bankNameCopyButtonClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public RewardDepositOrderSummaryViewItemModel_ bankNameCopyButtonClickListener(
      View.OnClickListener bankNameCopyButtonClickListener) {
    onMutation();
    this.bankNameCopyButtonClickListener_OnClickListener = bankNameCopyButtonClickListener;
    return this;
  }

  public View.OnClickListener bankNameCopyButtonClickListener() {
    return bankNameCopyButtonClickListener_OnClickListener;
  }

  /**
   * Same wrapping rule for the account-number copy button.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ accountNumberCopyButtonClickListener(
      OnModelClickListener<RewardDepositOrderSummaryViewItemModel_, RewardDepositOrderSummaryViewItem> listener) {
    onMutation();
    if (listener == null) {
      this.accountNumberCopyButtonClickListener_OnClickListener = null;
    } else {
      this.accountNumberCopyButtonClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public RewardDepositOrderSummaryViewItemModel_ accountNumberCopyButtonClickListener(
      View.OnClickListener accountNumberCopyButtonClickListener) {
    onMutation();
    this.accountNumberCopyButtonClickListener_OnClickListener = accountNumberCopyButtonClickListener;
    return this;
  }

  public View.OnClickListener accountNumberCopyButtonClickListener() {
    return accountNumberCopyButtonClickListener_OnClickListener;
  }

  @Override
  public RewardDepositOrderSummaryViewItemModel_ alipayEmailReceiverCopyButtonClickListener(
      OnModelClickListener<RewardDepositOrderSummaryViewItemModel_, RewardDepositOrderSummaryViewItem> listener) {
    onMutation();
    if (listener == null) {
      this.alipayEmailReceiverCopyButtonClickListener_OnClickListener = null;
    } else {
      this.alipayEmailReceiverCopyButtonClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public RewardDepositOrderSummaryViewItemModel_ alipayEmailReceiverCopyButtonClickListener(
      View.OnClickListener alipayEmailReceiverCopyButtonClickListener) {
    onMutation();
    this.alipayEmailReceiverCopyButtonClickListener_OnClickListener = alipayEmailReceiverCopyButtonClickListener;
    return this;
  }

  public View.OnClickListener alipayEmailReceiverCopyButtonClickListener() {
    return alipayEmailReceiverCopyButtonClickListener_OnClickListener;
  }

  /**
   * The only setter for this callback. There is no wrapping overload, and the value is stored as
   * given.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ channelOrderIdChangedListener(
      OnEditTextChangedListener channelOrderIdChangedListener) {
    onMutation();
    this.channelOrderIdChangedListener_OnEditTextChangedListener = channelOrderIdChangedListener;
    return this;
  }

  public OnEditTextChangedListener channelOrderIdChangedListener() {
    return channelOrderIdChangedListener_OnEditTextChangedListener;
  }

  /**
   * Same wrapping rule for the copy button of the payment key.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ pixKeyCopyButtonClickListener(
      OnModelClickListener<RewardDepositOrderSummaryViewItemModel_, RewardDepositOrderSummaryViewItem> listener) {
    onMutation();
    if (listener == null) {
      this.pixKeyCopyButtonClickListener_OnClickListener = null;
    } else {
      this.pixKeyCopyButtonClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public RewardDepositOrderSummaryViewItemModel_ pixKeyCopyButtonClickListener(
      View.OnClickListener pixKeyCopyButtonClickListener) {
    onMutation();
    this.pixKeyCopyButtonClickListener_OnClickListener = pixKeyCopyButtonClickListener;
    return this;
  }

  public View.OnClickListener pixKeyCopyButtonClickListener() {
    return pixKeyCopyButtonClickListener_OnClickListener;
  }

  /**
   * Same wrapping rule for the copy button of the payment code, the last listener cleared in
   * unbind.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ pixCodeCopyButtonClickListener(
      OnModelClickListener<RewardDepositOrderSummaryViewItemModel_, RewardDepositOrderSummaryViewItem> listener) {
    onMutation();
    if (listener == null) {
      this.pixCodeCopyButtonClickListener_OnClickListener = null;
    } else {
      this.pixCodeCopyButtonClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public RewardDepositOrderSummaryViewItemModel_ pixCodeCopyButtonClickListener(
      View.OnClickListener pixCodeCopyButtonClickListener) {
    onMutation();
    this.pixCodeCopyButtonClickListener_OnClickListener = pixCodeCopyButtonClickListener;
    return this;
  }

  public View.OnClickListener pixCodeCopyButtonClickListener() {
    return pixCodeCopyButtonClickListener_OnClickListener;
  }

  /**
   * The id overloads leave the id computation to the base model and only narrow the return type,
   * so a chain stays on this class.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RewardDepositOrderSummaryViewItemModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RewardDepositOrderSummaryViewItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RewardDepositOrderSummaryViewItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RewardDepositOrderSummaryViewItemModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public RewardDepositOrderSummaryViewItemModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Always throws, because the view comes from buildView and has no layout resource.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Passes the callback to the base model and returns this, so the chain can continue.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * show, show(boolean) and hide change the base model's visibility and return this. Like the
   * other setters, the base model is left to track them.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RewardDepositOrderSummaryViewItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RewardDepositOrderSummaryViewItemModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Ignores position and itemCount and always takes every span. In a grid of 3 spans the row gets
   * 3, which is the full width.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Returns 0 for every instance, so all models of this class report the same value here.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Throws for the same reason as layout: the view is always built in code.
   */
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Returns the model to its declared defaults. All four callbacks, every bit, the flags, the
   * styles and the listeners are cleared. Each string holder is replaced by a new one of the same
   * kind as its declaration, keeping the null-text form for the four optional strings. super.reset
   * runs last, after this class's fields.
   */
  @Override
  public RewardDepositOrderSummaryViewItemModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing the bits sends every flag and the payment data back to the view-default path in
    // bind. It also makes addTo require all eleven strings again.
    assignedAttributes_epoxyGeneratedModel.clear();
    expiredAtStyle_Int = 0;
    statusStyle_Int = 0;
    accountNameCopyEnabled_Boolean = false;
    bankNameCopyEnabled_Boolean = false;
    bankNameVisible_Boolean = false;
    accountNumberCopyEnabled_Boolean = false;
    accountNumberVisible_Boolean = false;
    bankProvinceAndCityVisible_Boolean = false;
    surnameVisible_Boolean = false;
    realNameVisible_Boolean = false;
    alipayEmailReceiverVisible_Boolean = false;
    channelOrderIdVisible_Boolean = false;
    pixPaymentData_PixOrderPaymentDisplayData = null;
    // The holders are replaced rather than cleared, so no earlier text, resource id or format
    // argument survives the reset.
    orderId_StringAttributeData = new StringAttributeData();
    orderDateTime_StringAttributeData = new StringAttributeData();
    expiredAtString_StringAttributeData = new StringAttributeData((CharSequence) null);
    amountString_StringAttributeData = new StringAttributeData();
    statusString_StringAttributeData = new StringAttributeData();
    rewardString_StringAttributeData = new StringAttributeData();
    accountNameTitleString_StringAttributeData = new StringAttributeData();
    accountNameString_StringAttributeData = new StringAttributeData();
    bankNameString_StringAttributeData = new StringAttributeData();
    accountNumberString_StringAttributeData = new StringAttributeData();
    bankProvinceAndCityString_StringAttributeData = new StringAttributeData();
    surnameString_StringAttributeData = new StringAttributeData();
    realNameString_StringAttributeData = new StringAttributeData((CharSequence) null);
    alipayEmailReceiverString_StringAttributeData = new StringAttributeData((CharSequence) null);
    channelOrderIdString_StringAttributeData = new StringAttributeData((CharSequence) null);
    orderCopyButtonClickListener_OnClickListener = null;
    amountButtonClickListener_OnClickListener = null;
    accountNameCopyButtonClickListener_OnClickListener = null;
    bankNameCopyButtonClickListener_OnClickListener = null;
    accountNumberCopyButtonClickListener_OnClickListener = null;
    alipayEmailReceiverCopyButtonClickListener_OnClickListener = null;
    channelOrderIdChangedListener_OnEditTextChangedListener = null;
    pixKeyCopyButtonClickListener_OnClickListener = null;
    pixCodeCopyButtonClickListener_OnClickListener = null;
    super.reset();
    return this;
  }

  /**
   * Compares the state bind reads. Primitives are compared by value, payment data and string
   * holders with equals, and the four callbacks and nine listeners only by whether each is null.
   * The assigned-attribute bits are not compared in this method, so here a flag set to false
   * equals a flag never set.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RewardDepositOrderSummaryViewItemModel_)) {
      return false;
    }
    // The base model's equals must agree as well before any field of this class is checked.
    if (!super.equals(o)) {
      return false;
    }
    RewardDepositOrderSummaryViewItemModel_ that = (RewardDepositOrderSummaryViewItemModel_) o;
    // Presence-only check. Two different non-null callbacks count as equal, matching how hashCode
    // adds 1 or 0 for them.
    if (((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (expiredAtStyle_Int != that.expiredAtStyle_Int) {
      return false;
    }
    if (statusStyle_Int != that.statusStyle_Int) {
      return false;
    }
    if (accountNameCopyEnabled_Boolean != that.accountNameCopyEnabled_Boolean) {
      return false;
    }
    if (bankNameCopyEnabled_Boolean != that.bankNameCopyEnabled_Boolean) {
      return false;
    }
    if (bankNameVisible_Boolean != that.bankNameVisible_Boolean) {
      return false;
    }
    if (accountNumberCopyEnabled_Boolean != that.accountNumberCopyEnabled_Boolean) {
      return false;
    }
    if (accountNumberVisible_Boolean != that.accountNumberVisible_Boolean) {
      return false;
    }
    if (bankProvinceAndCityVisible_Boolean != that.bankProvinceAndCityVisible_Boolean) {
      return false;
    }
    if (surnameVisible_Boolean != that.surnameVisible_Boolean) {
      return false;
    }
    if (realNameVisible_Boolean != that.realNameVisible_Boolean) {
      return false;
    }
    if (alipayEmailReceiverVisible_Boolean != that.alipayEmailReceiverVisible_Boolean) {
      return false;
    }
    if (channelOrderIdVisible_Boolean != that.channelOrderIdVisible_Boolean) {
      return false;
    }
    // Null-safe: two null payment data values are equal, and a null and a non-null value are not.
    if ((pixPaymentData_PixOrderPaymentDisplayData != null ? !pixPaymentData_PixOrderPaymentDisplayData.equals(that.pixPaymentData_PixOrderPaymentDisplayData) : that.pixPaymentData_PixOrderPaymentDisplayData != null)) {
      return false;
    }
    // The holders are never null, so each holder's own equals decides. That compares the stored
    // form, such as the same resource id with the same arguments, not resolved text.
    if ((orderId_StringAttributeData != null ? !orderId_StringAttributeData.equals(that.orderId_StringAttributeData) : that.orderId_StringAttributeData != null)) {
      return false;
    }
    if ((orderDateTime_StringAttributeData != null ? !orderDateTime_StringAttributeData.equals(that.orderDateTime_StringAttributeData) : that.orderDateTime_StringAttributeData != null)) {
      return false;
    }
    if ((expiredAtString_StringAttributeData != null ? !expiredAtString_StringAttributeData.equals(that.expiredAtString_StringAttributeData) : that.expiredAtString_StringAttributeData != null)) {
      return false;
    }
    if ((amountString_StringAttributeData != null ? !amountString_StringAttributeData.equals(that.amountString_StringAttributeData) : that.amountString_StringAttributeData != null)) {
      return false;
    }
    if ((statusString_StringAttributeData != null ? !statusString_StringAttributeData.equals(that.statusString_StringAttributeData) : that.statusString_StringAttributeData != null)) {
      return false;
    }
    if ((rewardString_StringAttributeData != null ? !rewardString_StringAttributeData.equals(that.rewardString_StringAttributeData) : that.rewardString_StringAttributeData != null)) {
      return false;
    }
    if ((accountNameTitleString_StringAttributeData != null ? !accountNameTitleString_StringAttributeData.equals(that.accountNameTitleString_StringAttributeData) : that.accountNameTitleString_StringAttributeData != null)) {
      return false;
    }
    if ((accountNameString_StringAttributeData != null ? !accountNameString_StringAttributeData.equals(that.accountNameString_StringAttributeData) : that.accountNameString_StringAttributeData != null)) {
      return false;
    }
    if ((bankNameString_StringAttributeData != null ? !bankNameString_StringAttributeData.equals(that.bankNameString_StringAttributeData) : that.bankNameString_StringAttributeData != null)) {
      return false;
    }
    if ((accountNumberString_StringAttributeData != null ? !accountNumberString_StringAttributeData.equals(that.accountNumberString_StringAttributeData) : that.accountNumberString_StringAttributeData != null)) {
      return false;
    }
    if ((bankProvinceAndCityString_StringAttributeData != null ? !bankProvinceAndCityString_StringAttributeData.equals(that.bankProvinceAndCityString_StringAttributeData) : that.bankProvinceAndCityString_StringAttributeData != null)) {
      return false;
    }
    if ((surnameString_StringAttributeData != null ? !surnameString_StringAttributeData.equals(that.surnameString_StringAttributeData) : that.surnameString_StringAttributeData != null)) {
      return false;
    }
    if ((realNameString_StringAttributeData != null ? !realNameString_StringAttributeData.equals(that.realNameString_StringAttributeData) : that.realNameString_StringAttributeData != null)) {
      return false;
    }
    if ((alipayEmailReceiverString_StringAttributeData != null ? !alipayEmailReceiverString_StringAttributeData.equals(that.alipayEmailReceiverString_StringAttributeData) : that.alipayEmailReceiverString_StringAttributeData != null)) {
      return false;
    }
    if ((channelOrderIdString_StringAttributeData != null ? !channelOrderIdString_StringAttributeData.equals(that.channelOrderIdString_StringAttributeData) : that.channelOrderIdString_StringAttributeData != null)) {
      return false;
    }
    // Listeners count only as present or absent, the same rule the diff bind uses to decide
    // whether to write them.
    if (((orderCopyButtonClickListener_OnClickListener == null) != (that.orderCopyButtonClickListener_OnClickListener == null))) {
      return false;
    }
    if (((amountButtonClickListener_OnClickListener == null) != (that.amountButtonClickListener_OnClickListener == null))) {
      return false;
    }
    if (((accountNameCopyButtonClickListener_OnClickListener == null) != (that.accountNameCopyButtonClickListener_OnClickListener == null))) {
      return false;
    }
    if (((bankNameCopyButtonClickListener_OnClickListener == null) != (that.bankNameCopyButtonClickListener_OnClickListener == null))) {
      return false;
    }
    if (((accountNumberCopyButtonClickListener_OnClickListener == null) != (that.accountNumberCopyButtonClickListener_OnClickListener == null))) {
      return false;
    }
    if (((alipayEmailReceiverCopyButtonClickListener_OnClickListener == null) != (that.alipayEmailReceiverCopyButtonClickListener_OnClickListener == null))) {
      return false;
    }
    if (((channelOrderIdChangedListener_OnEditTextChangedListener == null) != (that.channelOrderIdChangedListener_OnEditTextChangedListener == null))) {
      return false;
    }
    if (((pixKeyCopyButtonClickListener_OnClickListener == null) != (that.pixKeyCopyButtonClickListener_OnClickListener == null))) {
      return false;
    }
    if (((pixCodeCopyButtonClickListener_OnClickListener == null) != (that.pixCodeCopyButtonClickListener_OnClickListener == null))) {
      return false;
    }
    return true;
  }

  /**
   * Folds each field into a running int with the multiply-by-31 step, in the same order as equals,
   * so equal models hash alike. Booleans and present callbacks or listeners add 1, and false or
   * absent ones add 0. Example: with a base hash of 1, an absent bound callback gives 31 after the
   * first step, and a present one gives 32. Overflow wraps, as Java int arithmetic does.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Styles add their raw int. With a running value r, a style of 2 gives 31r + 2 at this step.
    result = 31 * result + expiredAtStyle_Int;
    result = 31 * result + statusStyle_Int;
    result = 31 * result + (accountNameCopyEnabled_Boolean ? 1 : 0);
    result = 31 * result + (bankNameCopyEnabled_Boolean ? 1 : 0);
    result = 31 * result + (bankNameVisible_Boolean ? 1 : 0);
    result = 31 * result + (accountNumberCopyEnabled_Boolean ? 1 : 0);
    result = 31 * result + (accountNumberVisible_Boolean ? 1 : 0);
    result = 31 * result + (bankProvinceAndCityVisible_Boolean ? 1 : 0);
    result = 31 * result + (surnameVisible_Boolean ? 1 : 0);
    result = 31 * result + (realNameVisible_Boolean ? 1 : 0);
    result = 31 * result + (alipayEmailReceiverVisible_Boolean ? 1 : 0);
    result = 31 * result + (channelOrderIdVisible_Boolean ? 1 : 0);
    // Payment data uses its own hashCode, or 0 when null, consistent with its null-safe check in
    // equals.
    result = 31 * result + (pixPaymentData_PixOrderPaymentDisplayData != null ? pixPaymentData_PixOrderPaymentDisplayData.hashCode() : 0);
    result = 31 * result + (orderId_StringAttributeData != null ? orderId_StringAttributeData.hashCode() : 0);
    result = 31 * result + (orderDateTime_StringAttributeData != null ? orderDateTime_StringAttributeData.hashCode() : 0);
    result = 31 * result + (expiredAtString_StringAttributeData != null ? expiredAtString_StringAttributeData.hashCode() : 0);
    result = 31 * result + (amountString_StringAttributeData != null ? amountString_StringAttributeData.hashCode() : 0);
    result = 31 * result + (statusString_StringAttributeData != null ? statusString_StringAttributeData.hashCode() : 0);
    result = 31 * result + (rewardString_StringAttributeData != null ? rewardString_StringAttributeData.hashCode() : 0);
    result = 31 * result + (accountNameTitleString_StringAttributeData != null ? accountNameTitleString_StringAttributeData.hashCode() : 0);
    result = 31 * result + (accountNameString_StringAttributeData != null ? accountNameString_StringAttributeData.hashCode() : 0);
    result = 31 * result + (bankNameString_StringAttributeData != null ? bankNameString_StringAttributeData.hashCode() : 0);
    result = 31 * result + (accountNumberString_StringAttributeData != null ? accountNumberString_StringAttributeData.hashCode() : 0);
    result = 31 * result + (bankProvinceAndCityString_StringAttributeData != null ? bankProvinceAndCityString_StringAttributeData.hashCode() : 0);
    result = 31 * result + (surnameString_StringAttributeData != null ? surnameString_StringAttributeData.hashCode() : 0);
    result = 31 * result + (realNameString_StringAttributeData != null ? realNameString_StringAttributeData.hashCode() : 0);
    result = 31 * result + (alipayEmailReceiverString_StringAttributeData != null ? alipayEmailReceiverString_StringAttributeData.hashCode() : 0);
    result = 31 * result + (channelOrderIdString_StringAttributeData != null ? channelOrderIdString_StringAttributeData.hashCode() : 0);
    // Only presence is hashed for listeners, so swapping one non-null listener for another keeps
    // the same hash.
    result = 31 * result + (orderCopyButtonClickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (amountButtonClickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (accountNameCopyButtonClickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (bankNameCopyButtonClickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (accountNumberCopyButtonClickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (alipayEmailReceiverCopyButtonClickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (channelOrderIdChangedListener_OnEditTextChangedListener != null ? 1 : 0);
    result = 31 * result + (pixKeyCopyButtonClickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (pixCodeCopyButtonClickListener_OnClickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Lists the attribute fields and listeners in declaration order and appends the base model's
   * string. The four lifecycle callbacks and the assigned bits are left out.
   */
  @Override
  public String toString() {
    return "RewardDepositOrderSummaryViewItemModel_{" +
        "expiredAtStyle_Int=" + expiredAtStyle_Int +
        ", statusStyle_Int=" + statusStyle_Int +
        ", accountNameCopyEnabled_Boolean=" + accountNameCopyEnabled_Boolean +
        ", bankNameCopyEnabled_Boolean=" + bankNameCopyEnabled_Boolean +
        ", bankNameVisible_Boolean=" + bankNameVisible_Boolean +
        ", accountNumberCopyEnabled_Boolean=" + accountNumberCopyEnabled_Boolean +
        ", accountNumberVisible_Boolean=" + accountNumberVisible_Boolean +
        ", bankProvinceAndCityVisible_Boolean=" + bankProvinceAndCityVisible_Boolean +
        ", surnameVisible_Boolean=" + surnameVisible_Boolean +
        ", realNameVisible_Boolean=" + realNameVisible_Boolean +
        ", alipayEmailReceiverVisible_Boolean=" + alipayEmailReceiverVisible_Boolean +
        ", channelOrderIdVisible_Boolean=" + channelOrderIdVisible_Boolean +
        ", pixPaymentData_PixOrderPaymentDisplayData=" + pixPaymentData_PixOrderPaymentDisplayData +
        ", orderId_StringAttributeData=" + orderId_StringAttributeData +
        ", orderDateTime_StringAttributeData=" + orderDateTime_StringAttributeData +
        ", expiredAtString_StringAttributeData=" + expiredAtString_StringAttributeData +
        ", amountString_StringAttributeData=" + amountString_StringAttributeData +
        ", statusString_StringAttributeData=" + statusString_StringAttributeData +
        ", rewardString_StringAttributeData=" + rewardString_StringAttributeData +
        ", accountNameTitleString_StringAttributeData=" + accountNameTitleString_StringAttributeData +
        ", accountNameString_StringAttributeData=" + accountNameString_StringAttributeData +
        ", bankNameString_StringAttributeData=" + bankNameString_StringAttributeData +
        ", accountNumberString_StringAttributeData=" + accountNumberString_StringAttributeData +
        ", bankProvinceAndCityString_StringAttributeData=" + bankProvinceAndCityString_StringAttributeData +
        ", surnameString_StringAttributeData=" + surnameString_StringAttributeData +
        ", realNameString_StringAttributeData=" + realNameString_StringAttributeData +
        ", alipayEmailReceiverString_StringAttributeData=" + alipayEmailReceiverString_StringAttributeData +
        ", channelOrderIdString_StringAttributeData=" + channelOrderIdString_StringAttributeData +
        ", orderCopyButtonClickListener_OnClickListener=" + orderCopyButtonClickListener_OnClickListener +
        ", amountButtonClickListener_OnClickListener=" + amountButtonClickListener_OnClickListener +
        ", accountNameCopyButtonClickListener_OnClickListener=" + accountNameCopyButtonClickListener_OnClickListener +
        ", bankNameCopyButtonClickListener_OnClickListener=" + bankNameCopyButtonClickListener_OnClickListener +
        ", accountNumberCopyButtonClickListener_OnClickListener=" + accountNumberCopyButtonClickListener_OnClickListener +
        ", alipayEmailReceiverCopyButtonClickListener_OnClickListener=" + alipayEmailReceiverCopyButtonClickListener_OnClickListener +
        ", channelOrderIdChangedListener_OnEditTextChangedListener=" + channelOrderIdChangedListener_OnEditTextChangedListener +
        ", pixKeyCopyButtonClickListener_OnClickListener=" + pixKeyCopyButtonClickListener_OnClickListener +
        ", pixCodeCopyButtonClickListener_OnClickListener=" + pixCodeCopyButtonClickListener_OnClickListener +
        "}" + super.toString();
  }
}
