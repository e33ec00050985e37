/*
 * Concrete binding for the bill payment layout. The constructor maps the inflated views into a
 * 25-slot array, hands them to the base class, clears their binding tags and creates six click
 * callbacks. Setters set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits, writes the bill data into text views through binding adapters and, when the
 * all-views bit 0x8 is set, attaches the click callbacks. Each callback goes through
 * _internalCallbackOnClick, which picks the listener method by source id.
 */
package com.belnolia.rontikeky.myacademic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnolia.rontikeky.auth.R;

public class ActivityBillPaymentEventBindingImpl extends ActivityBillPaymentEventBinding implements com.belnolia.rontikeky.myacademic.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and stored in fixed
        // slots 13 to 24; tagged views take slots 0 to 12 from their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.iv_back, 15);
        sViewsWithIds.put(2131297616, 16);
        sViewsWithIds.put(2131297348, 17);
        sViewsWithIds.put(com.belnolia.rontikeky.myacademic.R.id.llAdminFee, 18);
        sViewsWithIds.put(com.belnolia.rontikeky.myacademic.R.id.llUniqueCode, 19);
        sViewsWithIds.put(com.belnolia.rontikeky.myacademic.R.id.tv_total_message, 20);
        sViewsWithIds.put(2131297667, 21);
        sViewsWithIds.put(2131297091, 22);
        sViewsWithIds.put(2131297508, 23);
        sViewsWithIds.put(2131296377, 24);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The root and the slot-9 layout are kept here because the base class has no field for them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the inflated tree once and fills a 25-element array, tagged views by tag
     * index and the rest through sViewsWithIds.
     */
    public ActivityBillPaymentEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityBillPaymentEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts decide which slot feeds which base field in constructor order, e.g. slot 24
        // becomes btnCancelPayment and slot 12 btnConfirmation; 0 observable fields matches
        // onFieldChange tracking nothing.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (mehdi.sakout.fancybuttons.FancyButton) bindings[24]
            , (mehdi.sakout.fancybuttons.FancyButton) bindings[12]
            , (mehdi.sakout.fancybuttons.FancyButton) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the binding tags found during mapping leaves these views' tags null afterwards.
        this.btnConfirmation.setTag(null);
        this.btnSendFeedback.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAskUniqCode.setTag(null);
        this.tvDatePayment.setTag(null);
        this.tvDetailPayment.setTag(null);
        this.tvHeaderAppBar.setTag(null);
        this.tvNote.setTag(null);
        this.tvProblemPayment.setTag(null);
        this.txtAdminFee.setTag(null);
        this.txtBookingTotal.setTag(null);
        this.txtUniqueCodeFee.setTag(null);
        // Stores this binding as a tag on the root so DataBindingUtil.getBinding can find it from
        // the view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.belnolia.rontikeky.myacademic.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.belnolia.rontikeky.myacademic.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.belnolia.rontikeky.myacademic.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.belnolia.rontikeky.myacademic.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.belnolia.rontikeky.myacademic.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.belnolia.rontikeky.myacademic.generated.callback.OnClickListener(this, 1);
        // The mDirtyFlags initializer runs after super and sets every bit; invalidateAll then
        // replaces that with 0x8, so the first executeBindings attaches listeners and writes
        // texts, with nulls if no bill data is set yet.
        invalidateAll();
    }

    /**
     * Assigns instead of OR-ing: 0x8 alone passes both the 0x8 and the 0xc checks in
     * executeBindings, so every block runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any bit waits for executeBindings, which resets the flags to 0 under the same
     * lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by binding variable id (4 view model, 2 click listener, 1 bill payment) and
     * returns false for any other id, so callers learn this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((com.belnolia.rontikeky.myacademic.feature.event.bill.BillPaymentEventViewModel) variable);
        }
        else if (2 == variableId) {
            setClickListener((com.belnolia.rontikeky.myacademic.feature.event.bill.BillPaymentEventListener) variable);
        }
        else if (1 == variableId) {
            setBillPayment((com.belnolia.rontikeky.data.event.billpayment.DataBillPaymentManual) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model without setting a dirty bit or requesting a rebind, so changing it
     * alone refreshes no view.
     */
    public void setViewModel(@Nullable com.belnolia.rontikeky.myacademic.feature.event.bill.BillPaymentEventViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    /**
     * Sets bit 0x2, which no block of executeBindings tests; the listener is read at click time,
     * so a new one takes effect without rebinding views.
     */
    public void setClickListener(@Nullable com.belnolia.rontikeky.myacademic.feature.event.bill.BillPaymentEventListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which the 0xc checks pick up to rewrite the five bill-driven views on the next
     * pass.
     */
    public void setBillPayment(@Nullable com.belnolia.rontikeky.data.event.billpayment.DataBillPaymentManual BillPayment) {
        this.mBillPayment = BillPayment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear the flags under the lock, so a setter racing with this pass sets bits
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belnolia.rontikeky.myacademic.feature.event.bill.BillPaymentEventListener clickListener = mClickListener;
        com.belnolia.rontikeky.data.event.billpayment.DataBillPaymentManual billPayment = mBillPayment;
        java.lang.Integer billPaymentAdminFee = null;
        java.lang.Integer billPaymentTotalBiaya = null;
        java.lang.String billPaymentExpiredDateConverted = null;
        java.lang.Integer billPaymentUniqueCode = null;
        java.lang.Integer billPaymentFee = null;

        // 0xc is 0x4 | 0x8: bill data is read when it changed or on a full invalidate. After only
        // setBillPayment the flags are 0x4, so this block and the text block run while listener
        // wiring is skipped.
        if ((dirtyFlags & 0xcL) != 0) {



                // With null bill data every local stays null and the adapters below receive nulls.
                if (billPayment != null) {
                    // read billPayment.adminFee
                    billPaymentAdminFee = billPayment.getAdminFee();
                    // read billPayment.uniqueCode
                    billPaymentUniqueCode = billPayment.getUniqueCode();
                    // read billPayment.fee
                    billPaymentFee = billPayment.getFee();
                    // read billPayment.expiredDateConverted()
                    billPaymentExpiredDateConverted = billPayment.expiredDateConverted();
                    // read billPayment.totalBiaya
                    billPaymentTotalBiaya = billPayment.getTotalBiaya();
                }
        }
        // The views get the fixed callback objects, not the listener, which is why replacing the
        // listener needs no rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnConfirmation.setOnClickListener(mCallback6);
            this.btnSendFeedback.setOnClickListener(mCallback5);
            this.tvAskUniqCode.setOnClickListener(mCallback2);
            this.tvDetailPayment.setOnClickListener(mCallback3);
            this.tvHeaderAppBar.setOnClickListener(mCallback1);
            this.tvProblemPayment.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDatePayment, billPaymentExpiredDateConverted);
            // The note adapter takes both fee and total, and total also drives txtBookingTotal;
            // all values are boxed Integers and may be null.
            com.belnolia.rontikeky.myacademic.feature.event.bill.BillPaymentBindAdapterKt.showBookingNote(this.tvNote, billPaymentFee, billPaymentTotalBiaya);
            com.belnolia.rontikeky.myacademic.feature.event.bill.BillPaymentBindAdapterKt.showBookingAdminFee(this.txtAdminFee, billPaymentAdminFee);
            com.belnolia.rontikeky.myacademic.feature.event.bill.BillPaymentBindAdapterKt.showBookingFee(this.txtBookingTotal, billPaymentTotalBiaya);
            com.belnolia.rontikeky.myacademic.feature.event.bill.BillPaymentBindAdapterKt.showBookingUniqueCodeFee(this.txtUniqueCodeFee, billPaymentUniqueCode);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case reads mClickListener at click time and does nothing while it is null; an
        // unknown source id also does nothing.
        switch(sourceId) {
            case 1: {
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.belnolia.rontikeky.myacademic.feature.event.bill.BillPaymentEventListener clickListener = mClickListener;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    clickListener.onClickBack();
                }
                break;
            }
            case 2: {
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.belnolia.rontikeky.myacademic.feature.event.bill.BillPaymentEventListener clickListener = mClickListener;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    clickListener.onClickWhyUniqueCode();
                }
                break;
            }
            case 3: {
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.belnolia.rontikeky.myacademic.feature.event.bill.BillPaymentEventListener clickListener = mClickListener;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    clickListener.onClickShowDetailPayment();
                }
                break;
            }
            case 4: {
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.belnolia.rontikeky.myacademic.feature.event.bill.BillPaymentEventListener clickListener = mClickListener;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    clickListener.onClickSendEmailToSupport();
                }
                break;
            }
            case 5: {
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.belnolia.rontikeky.myacademic.feature.event.bill.BillPaymentEventListener clickListener = mClickListener;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    clickListener.onClickContactAdmin();
                }
                break;
            }
            case 6: {
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.belnolia.rontikeky.myacademic.feature.event.bill.BillPaymentEventListener clickListener = mClickListener;
                // billPayment
                com.belnolia.rontikeky.data.event.billpayment.DataBillPaymentManual billPayment = mBillPayment;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    // Passes the current bill data, which is null if setBillPayment has not run.
                    clickListener.onClickConfirmationButton(billPayment);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x2L: clickListener
        0x4L: billPayment
        0x8L: all views (invalidateAll)
    flag mapping end*/
}
