/*
 * Shows a list of additional form fields, one row each, and opens an editing screen when a row is
 * tapped. setItems hands in the list, and each row shows either the entered value or a
 * placeholder. A tap packs the field and its row position into AddAdditionalFieldIntentData and
 * starts AddAdditionalFieldActivity for a result from the hosting SearchMutualFriendActivity.
 * setItem takes an edited value with a position, writes it into the stored item and redraws only
 * that row.
 */
package com.belnolia.rontikeky.payment.ui.mutualfriend

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.belnolia.rontikeky.data.basic.additionalfield.AddAdditionalFieldIntentData
import com.belnolia.rontikeky.data.basic.additionalfield.AdditionalFieldType
import com.belnolia.rontikeky.data.basic.additionalfield.DataAditionalField
import com.belnolia.rontikeky.payment.R
import com.belnolia.rontikeky.payment.ui.addadditionalfield.AddAdditionalFieldActivity

class AdditionalFieldAdapter : RecyclerView.Adapter<AdditionalFieldAdapter.ViewHolder>() {

    /**
     * Starts empty, so getItemCount is zero until setItems is called.
     */
    private var additionalFieldList: List<DataAditionalField> = arrayListOf()

    /**
     * Replaces the list without any notify call, so rows change on screen only once the caller
     * refreshes the adapter.
     */
    fun setItems(additionalFieldList: List<DataAditionalField>) {
        this.additionalFieldList = additionalFieldList
    }

    /**
     * The position must index the current list, or the lookup throws before notifyItemChanged
     * runs. The item is changed in place, so the list the caller passed to setItems sees the new
     * value too.
     */
    fun setItem(additionalField: AddAdditionalFieldIntentData, adapterPosition: Int) {
        this.additionalFieldList[adapterPosition].valueAdditionalField =
                additionalField.currentValue
        notifyItemChanged(adapterPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_item_additional_field_insert, parent, false)
        return ViewHolder(inflater)
    }

    override fun getItemCount() = additionalFieldList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val additionalField = additionalFieldList[position]
        holder.bindView(additionalField)
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindView(dataAditionalField: DataAditionalField) {
            // The name view carries the value or a placeholder, while the hint view always shows
            // displayName.
            itemView.findViewById<TextView>(R.id.tvAdditionalFieldName).text =
                showFieldName(dataAditionalField)
            itemView.findViewById<TextView>(R.id.tvHint).text = dataAditionalField.displayName
            // The row's context must be a SearchMutualFriendActivity, or the cast inside this
            // listener throws when the row is tapped.
            itemView.setOnClickListener {
                val data = populateDateIntent(dataAditionalField)
                val intent = Intent(itemView.context, AddAdditionalFieldActivity::class.java)
                intent.putExtra("additional_field_key", data)
                (itemView.context as SearchMutualFriendActivity).startActivityForResult(
                    intent,
                    AddAdditionalFieldActivity.REQUEST_CODE
                )
            }
        }

        /**
         * Picks the text in this order: a non-blank value; else the optional label when there are
         * no validations; else the optional label when the first validation is named "optional";
         * else displayName, or the generic label if that is null. For example, a value of "  "
         * with an empty validation list shows the optional label.
         */
        private fun showFieldName(dataAditionalField: DataAditionalField): String {
            val value = dataAditionalField.valueAdditionalField
            return when {
                !value.isNullOrBlank() -> value
                dataAditionalField.additionalValidation.isNullOrEmpty() -> {
                    itemView.context.getString(R.string.optional)
                }
                else -> {
                    val validation = dataAditionalField.additionalValidation?.get(0)?.nameValidation
                    when {
                        validation == "optional" -> {
                            itemView.context.getString(R.string.optional)
                        }
                        else -> {
                            dataAditionalField.displayName
                                ?: itemView.context.getString(R.string.additional_field)
                        }
                    }
                }
            }
        }

        /**
         * adapterPosition is read at tap time, so the intent data carries the row's current
         * position rather than the one it had when bound. The label falls back from displayName to
         * attribut, then to an empty string.
         */
        private fun populateDateIntent(dataAditionalField: DataAditionalField): AddAdditionalFieldIntentData {
            val validationName = getValidationName(dataAditionalField)
            val inputType = getInputType(dataAditionalField.idType)

            return AddAdditionalFieldIntentData(
                adapterPosition,
                dataAditionalField.displayName ?: dataAditionalField.attribut.orEmpty(),
                inputType,
                dataAditionalField.valueAdditionalField,
                validationName
            )
        }

        /**
         * Compares the id as a string against TEXT.value: null or a match gives TEXT, and any
         * other id gives INTEGER.
         */
        private fun getInputType(idType: Int?): String {
            val resultInputType = when (idType?.toString()) {
                null -> AdditionalFieldType.TEXT.value
                AdditionalFieldType.TEXT.value -> AdditionalFieldType.TEXT.value
                else -> AdditionalFieldType.INTEGER.value
            }
            return resultInputType
        }

        /**
         * An absent or empty list gives an empty string, while a present list gives the first
         * entry's name, which may still be null.
         */
        private fun getValidationName(dataAditionalField: DataAditionalField): String? {
            val additionalValidation = dataAditionalField.additionalValidation
            val validationName: String? = when {
                additionalValidation.isNullOrEmpty() -> {
                    ""
                }
                else -> {
                    additionalValidation.first()?.nameValidation
                }
            }
            return validationName
        }

    }


}
