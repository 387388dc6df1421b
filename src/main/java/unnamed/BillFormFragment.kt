/*
 * Shows a bottom-sheet form for posting a freight bill, either empty or prefilled from one entry
 * of a supplied bill list, and sends it through AdaptiveBillsViewModel.insertFreeGoodsLian.
 * onCreateView inflates the binding, onViewCreated wires observers, pickers, stepper buttons and
 * text watchers, and submitBill validates the form and builds the request. The chosen vehicle
 * capacity sets both the default weight and the list of loader types offered. The loader-type text
 * is turned into a set of "0"/"1" flag fields only at submit time. The pricing radio buttons
 * switch currentShipmentType, which decides which price and weight fields are checked and sent,
 * and every dismissal, including the one after a successful send, is reported through
 * DismissListener.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import company.App
import company.barin.R
import company.data.model.AdaptiveBill
import company.data.model.IranCities
import company.data.model.KeyValuePair
import company.data.model.Profile
import company.data.remote.ApiResult
import company.widget.SearchableSpinner
import company.widget.SearchableSpinnerCity
import company.ui.viewModel.AdaptiveBillsViewModel
import company.ui.viewModel.AuthViewModel
import company.ui.viewModel.CityViewModel
import company.ui.viewModel.LoadUnitViewModel
import company.ui.viewModel.StatesViewModel
import company.ui.viewModel.VehicleCapacityViewModel
import company.ui.viewModel.VehicleLoaderTypeViewModel
import dagger.hilt.android.AndroidEntryPoint
import saman.zamani.persiandate.PersianDate
import saman.zamani.persiandate.PersianDateFormat

/**
 * Bottom-sheet fragment holding the bill form. dataList serves three roles: its cities fill the
 * city pickers, its good names fill the goods picker, and in edit mode the entry at position
 * prefills every field. position is read only when editMode is true, so it must then be a valid
 * index into dataList. editMode is fixed for the fragment's life and is read both at prefill time
 * and inside the capacity watcher.
 */
@AndroidEntryPoint(BaseBottomSheetFragment::class)
class BillFormFragment(
    private val listener: DismissListener,
    private var dataList: List<AdaptiveBill>,
    private var position: Int,
    private var editMode: Boolean
) : Hilt_BillFormFragment() {

    /**
     * Callback run on each dismissal of the sheet, whether it follows a successful submit or the
     * user closing it.
     */
    interface DismissListener {
        fun onDismissed()
    }

    /**
     * Copy of editMode taken at the start of onViewCreated; when true, the last part of
     * onViewCreated prefills every form field from dataList[position].
     */
    private var incomingEditPending: Boolean = false
    /**
     * Set only by the authViewModel observer when it emits a non-null profile. submitBill reads
     * its token and mobile, so a submit before the first profile arrives throws inside
     * submitBill's try block, is only printed, and nothing is sent.
     */
    private lateinit var user: Profile
    /**
     * 0 means a total fee per unit, using editFee and editWeight; 1 means a price per ton, using
     * editFeePerTon and editTotalWeight. The radio listeners set it, and submitBill both validates
     * and sends according to it.
     */
    private var currentShipmentType: Int = 0
    private val authViewModel: AuthViewModel by viewModels()
    private val statesViewModel: StatesViewModel by viewModels()
    private val cityViewModel: CityViewModel by viewModels()
    private val loadUnitViewModel: LoadUnitViewModel by viewModels()
    private val vehicleCapacityViewModel: VehicleCapacityViewModel by viewModels()
    private val vehicleLoaderTypeViewModel: VehicleLoaderTypeViewModel by viewModels()
    private val adaptiveBillsViewModel: AdaptiveBillsViewModel by viewModels()
    /**
     * Latest list emitted by cityViewModel. followCity looks up a picked city's state here, so
     * before the first emission a picked city fills in no state.
     */
    private var city_list: List<IranCities> = emptyList()
    /**
     * Loader-type flags, each "0" or "1", sent as separate request fields. submitBill lowers them
     * all with resetLoaderFlags and then raises one or two per recognised part of the
     * comma-separated loader-type text.
     */
    private var yakhchalDar: String = "0"
    private var compressi: String = "0"
    private var compressi2: String = "0"
    private var motorcycle: String = "0"
    private var kamarShekan: String = "0"
    private var jambo: String = "0"
    private var buzhi: String = "0"
    private var savariKesh: String = "0"
    private var kafi: String = "0"
    private var kafiKeshoee: String = "0"
    private var otaghDar: String = "0"
    private var tanker: String = "0"
    private var bunker: String = "0"
    private var baghalDar: String = "0"
    private var mosaghafFelezi: String = "0"
    private var mosaghafChadori: String = "0"
    private var neysanVanet: String = "0"
    private var neysanYakhchali: String = "0"
    private var mazdaVanet: String = "0"
    private var mazdaKafi: String = "0"
    private var peykan: String = "0"
    private var peykanKafi: String = "0"
    /**
     * Raw loading date-time string sent as the bill's date. onViewCreated sets it to empty before
     * anything reads it, then setSelectedDate or edit-mode data fill it; submitBill rejects an
     * empty value.
     */
    private lateinit var datePersian: String
    /**
     * Non-null only between onCreateView and onDestroyView; every listener, watcher and observer
     * dereferences it with !!.
     */
    private var binding: BillFormBinding? = null
    /**
     * Title passed to the time picker by both the today and the tomorrow flow.
     */
    private val loadingTimeLabel = "زمان بارگیری"

    /**
     * Left-pads one-digit values with a zero: 7 gives "07", while 12 stays "12". Any value below
     * 10, negatives included, gets the zero prefix.
     */
    private fun padTwo(value: Int): String {
        return if (value < 10) "0$value" else value.toString()
    }

    /**
     * Joins the three parts as first-second-third with only the second and third padded to two
     * digits, so parts (Y, 3, 7) give "Y-03-07". The first part is written as it is.
     */
    private fun formatPersianDate(date: Triple<Int, Int, Int>): String {
        val s1 = padTwo(date.second)
        val s2 = padTwo(date.third)
        return "${date.first}-$s1-${s2}"
    }

    /**
     * Short toast on the fragment's context; requireContext throws if the fragment is no longer
     * attached.
     */
    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Opens TimePickerDialog with the given title and, once a time is picked, hands onSelected the
     * day, a space, then hour:minute:second. The numbers are not padded, so 9, 5 and 0 picked for
     * day D give "D 9:5:0". Nothing is called if the dialog is closed without a pick.
     */
    private fun showTimePicker(day: String, title: String, onSelected: (String) -> Unit) {
        var selectedTime = ""
        val context: Context = requireContext()
        // The picked time is joined to the chosen day before it is handed back
        val timePickerDialog = TimePickerDialog(context, { hour, minute, second ->
            selectedTime = "$day $hour:$minute:$second"
            onSelected(selectedTime)
        }, title)
        timePickerDialog.show()
    }

    /**
     * Used by the today button. The day string is passed through DateFormatter.toDateParts and
     * formatPersianDate before it becomes the prefix of the picked value, and the picked value is
     * accepted only when it is not earlier than the current time.
     */
    private fun pickLoadingTime(day: String) {
        showTimePicker(formatPersianDate(DateFormatter.toDateParts(day)), loadingTimeLabel) { selectedTime ->
            val currentTime = DateFormatter.currentTime()
            // Times earlier than now are rejected for today
            if (selectedTime.takeLast(8).compareTo(currentTime) < 0) {
                // The comparison takes the last eight characters of the picked value and compares
                // them as text with DateFormatter.currentTime(); for "D 14:30:00" the compared
                // part is "14:30:00". A smaller string only shows this toast and leaves
                // datePersian as it was.
                showToast("زمان انتخابی صحیح نمی باشد")
            } else {
                setSelectedDate(selectedTime)
            }
        }
    }

    /**
     * Used by the tomorrow button. It builds the value in the same way as pickLoadingTime but
     * stores any picked time without comparing it to the clock.
     */
    private fun pickTomorrowLoadingTime(day: String) {
        showTimePicker(formatPersianDate(DateFormatter.toDateParts(day)), loadingTimeLabel) { selectedTime ->
            setSelectedDate(selectedTime)
        }
    }

    /**
     * The row-click handlers forward a tap anywhere on a row to the spinner inside it, so that
     * spinner opens its own picker as if tapped directly.
     */
    private fun openOriginCity(view: View) {
        binding!!.spinnerOriginCity.performClick()
    }

    private fun openDestinationCity(view: View) {
        binding!!.spinnerDestinationCity.performClick()
    }

    /**
     * Reads the count through App.arabicToDecimal and App.normalizeNumber, subtracts one and
     * clears the field rather than showing zero or less: "3" becomes "2", "1" becomes empty. An
     * empty field is left unchanged.
     */
    private fun decrementCount(view: View) {
        // trim { it <= ' ' } strips every character up to and including the space, so a field
        // holding only spaces counts as empty here.
        if (binding!!.editCount.text.toString().trim { it <= ' ' }.length > 0) {
            val text = App.arabicToDecimal(binding!!.editCount.text.toString())
            val newValue = java.lang.Long.valueOf(App.normalizeNumber(text)) - 1L
            if (newValue > 0) {
                binding!!.editCount.setText(newValue.toString())
            } else {
                binding!!.editCount.setText("")
            }
        }
    }

    /**
     * Adds one to the weight and rounds to one decimal: "2.5" becomes "3.5", since
     * Math.round(35.0) is 35 and 35 / 10.0 is 3.5. Unlike the count and fee steppers, the text
     * goes only through App.arabicToDecimal before Float.valueOf. An empty field becomes "1".
     */
    private fun incrementWeight(view: View) {
        if (binding!!.editWeight.text.toString().trim { it <= ' ' }.length > 0) {
            val text = App.arabicToDecimal(binding!!.editWeight.text.toString())
            val newValue = java.lang.Float.valueOf(text) + 1
            // Math.round on a Double returns a Long, and dividing that by 10.0 gives a Double
            // again, so the field always shows a decimal point, as in "3.0".
            val roundedValue = Math.round(newValue * 10.0) / 10.0
            binding!!.editWeight.setText(roundedValue.toString())
        } else {
            binding!!.editWeight.setText("1")
        }
    }

    /**
     * Subtracts one and keeps the result only while it stays above 1.0: "3" becomes "2.0", while
     * "2", which gives 1.0, or anything smaller clears the field. An empty field is not changed.
     */
    private fun decrementWeight(view: View) {
        if (binding!!.editWeight.text.toString().trim { it <= ' ' }.length > 0) {
            val text = App.arabicToDecimal(binding!!.editWeight.text.toString())
            val newValue = java.lang.Float.valueOf(text) - 1
            if (newValue > 1.0f) {
                val roundedValue = Math.round(newValue * 10.0) / 10.0
                binding!!.editWeight.setText(roundedValue.toString())
            } else {
                binding!!.editWeight.setText("")
            }
        }
    }

    /**
     * Steps the total fee up by 1000000, and an empty field starts at "1000000". The value is
     * written without grouping commas, and the AmountTextWatcher attached in onViewCreated sees
     * the change like any typed edit.
     */
    private fun incrementFee(view: View) {
        if (binding!!.editFee.text.toString().trim { it <= ' ' }.length > 0) {
            val text = App.arabicToDecimal(binding!!.editFee.text.toString())
            val newValue = java.lang.Long.valueOf(App.normalizeNumber(text)) + 1000000
            binding!!.editFee.setText(newValue.toString())
        } else {
            binding!!.editFee.setText("1000000")
        }
    }

    /**
     * Steps the fee down by 1000000 but clears the field once the result would be 1000000 or less:
     * "3000000" becomes "2000000", and "2000000" becomes empty. The smallest value this button
     * leaves in place is therefore 2000000.
     */
    private fun decrementFee(view: View) {
        if (binding!!.editFee.text.toString().trim { it <= ' ' }.length > 0) {
            val text = App.arabicToDecimal(binding!!.editFee.text.toString())
            val newValue = java.lang.Long.valueOf(App.normalizeNumber(text)) - 1000000
            if (newValue > 1000000L) {
                binding!!.editFee.setText(newValue.toString())
            } else {
                binding!!.editFee.setText("")
            }
        }
    }

    /**
     * Adds one to the count, or writes "1" into an empty field; there is no upper bound.
     */
    private fun incrementCount(view: View) {
        if (binding!!.editCount.text.toString().trim { it <= ' ' }.length > 0) {
            val text = App.arabicToDecimal(binding!!.editCount.text.toString())
            val newValue = java.lang.Long.valueOf(App.normalizeNumber(text)) + 1L
            binding!!.editCount.setText(newValue.toString())
        } else {
            binding!!.editCount.setText("1")
        }
    }

    private fun openVehicleCapacity(view: View) {
        binding!!.spinnerVehicleCapacity.performClick()
    }

    /**
     * Simulates a tap on textGoodName, whose click listener set in onViewCreated opens the goods
     * picker.
     */
    private fun openGoodsPicker(view: View) {
        binding!!.textGoodName.performClick()
    }

    private fun openLoadUnit(view: View) {
        binding!!.spinnerLoadUnit.performClick()
    }

    private fun openLoaderTypeSpinner(view: View) {
        binding!!.spinnerVehicleLoaderType.performClick()
    }

    /**
     * Same stepping as incrementFee, applied to the per-ton price field.
     */
    private fun incrementFeePerTon(view: View) {
        if (binding!!.editFeePerTon.text.toString().trim { it <= ' ' }.length > 0) {
            val text = App.arabicToDecimal(binding!!.editFeePerTon.text.toString())
            val newValue = java.lang.Long.valueOf(App.normalizeNumber(text)) + 1000000
            binding!!.editFeePerTon.setText(newValue.toString())
        } else {
            binding!!.editFeePerTon.setText("1000000")
        }
    }

    /**
     * Same lower bound as decrementFee: a result of 1000000 or less clears the per-ton price.
     */
    private fun decrementFeePerTon(view: View) {
        if (binding!!.editFeePerTon.text.toString().trim { it <= ' ' }.length > 0) {
            val text = App.arabicToDecimal(binding!!.editFeePerTon.text.toString())
            val newValue = java.lang.Long.valueOf(App.normalizeNumber(text)) - 1000000
            if (newValue > 1000000L) {
                binding!!.editFeePerTon.setText(newValue.toString())
            } else {
                binding!!.editFeePerTon.setText("")
            }
        }
    }

    /**
     * Only a check acts: it shows layoutFee, hides layoutFeePerTon and sets currentShipmentType to
     * 0, which makes submitBill require and send editFee and editWeight.
     */
    private fun onPriceByUnitChecked(compoundButton: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            binding!!.layoutFee.visibility = View.VISIBLE
            binding!!.layoutFeePerTon.visibility = View.GONE
            currentShipmentType = 0
        }
    }

    /**
     * Mirror of onPriceByUnitChecked for per-ton pricing: it shows only layoutFeePerTon and sets
     * currentShipmentType to 1.
     */
    private fun onPriceByTonChecked(compoundButton: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            binding!!.layoutFee.visibility = View.GONE
            binding!!.layoutFeePerTon.visibility = View.VISIBLE
            currentShipmentType = 1
        }
    }

    private fun onSubmitClick(view: View) {
        submitBill()
    }

    private fun pickLoadingDate(day: String, view: View) {
        pickLoadingTime(day)
    }

    private fun pickTomorrowLoadingDate(day: String, view: View) {
        pickTomorrowLoadingTime(day)
    }

    /**
     * Writes the picked good name into textGoodName, which submitBill reads and sends, and into
     * textGood.
     */
    private fun setGoodName(goodname: String) {
        binding!!.textGoodName.setText(goodname)
        binding!!.textGood.setText(goodname)
    }

    /**
     * Opens a GoodsPickerDialog over the distinct good names collected from dataList; the name
     * picked there comes back through the listener to setGoodName.
     */
    private fun showGoodsPicker(arrayListPacket: ArrayList<String>, listenerGoodName: GoodsPickerDialog.GoodsPickerListener, view: View) {
        GoodsPickerDialog(requireContext(), arrayListPacket, listenerGoodName).show()
    }

    /**
     * Rebuilds the loader-type choices from the capacity text currently shown, matched against the
     * six capacity labels plus the label that submitBill's capacity check also rejects. Text
     * matching none of these gives an empty list. Each entry's text is one of the strings
     * submitBill recognises when raising flags, so a label changed here must be changed there and
     * in the edit-mode rebuild too.
     */
    private fun setupLoaderTypes() {
        val kalaList = ArrayList<KeyValuePair>()
        when (binding!!.spinnerVehicleCapacity.text.toString()) {
            "وانت" -> {
                kalaList.add(KeyValuePair("", "نیسان وانت", "", R.drawable.ic_checked, false))
                kalaList.add(KeyValuePair("", "نیسان یخچالی", "", R.drawable.ic_checked, false))
                kalaList.add(KeyValuePair("", "مزدا وانت", "", R.drawable.ic_checked, false))
                kalaList.add(KeyValuePair("", "مزدا کفی", "", R.drawable.ic_checked, false))
                kalaList.add(KeyValuePair("", "پیکان/پراید/آریسان", "", R.drawable.ic_checked, false))
                kalaList.add(KeyValuePair("", "پیکان کفی", "", R.drawable.ic_checked, false))
            }
            "کامیونت 2 تا 3 تن" -> {
                kalaList.add(KeyValuePair("", "کفی", "", R.drawable.ic_checked, false))
                kalaList.add(KeyValuePair("", "اتاقدار/ بغلدار", "", R.drawable.ic_checked, false))
                kalaList.add(KeyValuePair("", "کمپرسی", "", R.drawable.ic_checked, false))
                kalaList.add(KeyValuePair("", "مسقف چادری", "", R.drawable.ic_checked, false))
                kalaList.add(KeyValuePair("", "مسقف فلزی", "", R.drawable.ic_checked, false))
                kalaList.add(KeyValuePair("", "یخچالدار", "", R.drawable.ic_checked, false))
            }
            "کامیون 4 تا 5 تن" -> {
                kalaList.add(KeyValuePair("", "کفی", "", R.drawable.ic_checked, false))
                kalaList.add(KeyValuePair("", "اتاقدار/ بغلدار", "", R.drawable.ic_checked, false))
                kalaList.add(KeyValuePair("", "کمپرسی", "", R.drawable.ic_checked, false))
                kalaList.add(KeyValuePair("", "مسقف چادری", "", R.drawable.ic_checked, false))
                kalaList.add(KeyValuePair("", "مسقف فلزی", "", R.drawable.ic_checked, false))
                kalaList.add(KeyValuePair("", "یخچالدار", "", R.drawable.ic_checked, false))
            }
            "کامیون تا 10 تن" -> {
                kalaList.add(KeyValuePair("", "کفی", "", R.drawable.ic_checked, false))
                kalaList.add(KeyValuePair("", "اتاقدار/ بغلدار", "", R.drawable.ic_checked, false))
                kalaList.add(KeyValuePair("", "کمپرسی", "", R.drawable.ic_checked, false))
                kalaList.add(KeyValuePair("", "مسقف چادری", "", R.drawable.ic_checked, false))
                kalaList.add(KeyValuePair("", "مسقف فلزی", "", R.drawable.ic_checked, false))
                kalaList.add(KeyValuePair("", "بونکر", "", R.drawable.ic_checked, false))
                kalaList.add(KeyValuePair("", "تانکر", "", R.drawable.ic_checked, false))
                kalaList.add(KeyValuePair("", "یخچالدار", "", R.drawable.ic_checked, false))
            }
            "کامیون تا 15 تن" -> {
                kalaList.add(KeyValuePair("", "کفی", "", R.drawable.ic_checked, false))
                kalaList.add(KeyValuePair("", "اتاقدار/ بغلدار", "", R.drawable.ic_checked, false))
                kalaList.add(KeyValuePair("", "کمپرسی", "", R.drawable.ic_checked, false))
                kalaList.add(KeyValuePair("", "مسقف چادری", "", R.drawable.ic_checked, false))
                kalaList.add(KeyValuePair("", "مسقف فلزی", "", R.drawable.ic_checked, false))
                kalaList.add(KeyValuePair("", "بونکر", "", R.drawable.ic_checked, false))
                kalaList.add(KeyValuePair("", "تانکر", "", R.drawable.ic_checked, false))
                kalaList.add(KeyValuePair("", "یخچالدار", "", R.drawable.ic_checked, false))
            }
            "کامیون تا 28 تن" -> {
                kalaList.add(KeyValuePair("", "کفی", "", R.drawable.ic_checked, false))
                kalaList.add(KeyValuePair("", "اتاقدار/ بغلدار", "", R.drawable.ic_checked, false))
                kalaList.add(KeyValuePair("", "کمپرسی", "", R.drawable.ic_checked, false))
                kalaList.add(KeyValuePair("", "مسقف چادری", "", R.drawable.ic_checked, false))
                kalaList.add(KeyValuePair("", "مسقف فلزی", "", R.drawable.ic_checked, false))
                kalaList.add(KeyValuePair("", "کمرشکن", "", R.drawable.ic_checked, false))
                kalaList.add(KeyValuePair("", "بونکر", "", R.drawable.ic_checked, false))
                kalaList.add(KeyValuePair("", "تانکر", "", R.drawable.ic_checked, false))
                kalaList.add(KeyValuePair("", "یخچالدار", "", R.drawable.ic_checked, false))
            }
            "ظرفیت بارگیر" -> {
                kalaList.add(KeyValuePair("", "کفی", "", R.drawable.ic_checked, false))
                kalaList.add(KeyValuePair("", "اتاقدار/ بغلدار", "", R.drawable.ic_checked, false))
                kalaList.add(KeyValuePair("", "کمپرسی", "", R.drawable.ic_checked, false))
                kalaList.add(KeyValuePair("", "مسقف چادری", "", R.drawable.ic_checked, false))
                kalaList.add(KeyValuePair("", "مسقف فلزی", "", R.drawable.ic_checked, false))
                kalaList.add(KeyValuePair("", "کمرشکن", "", R.drawable.ic_checked, false))
                kalaList.add(KeyValuePair("", "بونکر", "", R.drawable.ic_checked, false))
                kalaList.add(KeyValuePair("", "تانکر", "", R.drawable.ic_checked, false))
                kalaList.add(KeyValuePair("", "یخچالدار", "", R.drawable.ic_checked, false))
            }
        }
        binding!!.spinnerVehicleLoaderType.setData(kalaList)
        // Each call registers one more watcher on the loader-type spinner. Every one of them
        // copies the spinner text into textVehicleLoaderType and clears its error, so the repeats
        // only redo that same work.
        binding!!.spinnerVehicleLoaderType.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable) {
                binding!!.textVehicleLoaderType.setText(binding!!.spinnerVehicleLoaderType.text.toString())
                binding!!.spinnerVehicleLoaderType.error = null
            }
        })
    }

    /**
     * Inflates the layout binding and returns its root view; the binding is kept until
     * onDestroyView.
     */
    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        binding = BillFormBinding.inflate(layoutInflater, viewGroup, false)
        val root: LinearLayout = binding!!.root
        return root
    }

    /**
     * Clears the binding once the view is gone; the LiveData observers are bound to
     * viewLifecycleOwner and stop being called at the same point.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Base handling runs first, then the listener is told; this also runs after the dismiss() in
     * the success branch of the addApiResult observer.
     */
    override fun onDismiss(dialogInterface: DialogInterface) {
        super.onDismiss(dialogInterface)
        listener.onDismissed()
    }

    /**
     * Lowers every loader flag to "0"; submitBill calls it first so that flags raised by an
     * earlier attempt cannot carry into the current one.
     */
    private fun resetLoaderFlags() {
        yakhchalDar = "0"; compressi = "0"; compressi2 = "0"; motorcycle = "0"; kamarShekan = "0"; jambo = "0"
        buzhi = "0"; savariKesh = "0"; kafi = "0"; kafiKeshoee = "0"; otaghDar = "0"; tanker = "0"; bunker = "0"
        baghalDar = "0"; mosaghafFelezi = "0"; mosaghafChadori = "0"; neysanVanet = "0"; neysanYakhchali = "0"
        mazdaVanet = "0"; mazdaKafi = "0"; peykan = "0"; peykanKafi = "0"
    }

    /**
     * A picked city also fills its state field (text and tag, which submitBill sends) and the row's summary, from the
     * city list. A city the list does not know leaves them as they are.
     */
    private fun followCity(city: SearchableSpinnerCity, state: SearchableSpinner, summary: TextView) {
        city.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // The match compares the city spinner's tag with each cityXid, both as strings, so
                // the tag must hold the city id. An empty city_list or an unknown id returns
                // early.
                val known = city_list.firstOrNull { it.cityXid.toString() == city.tag?.toString() } ?: return
                state.tag = known.stateXid.toString()
                state.setText(known.stateName)
                // The summary is the city text followed by the state name in brackets, so city C
                // in state S gives "C (S)".
                summary.setText("${city.text} (${known.stateName})")
                city.error = null
            }
        })
    }

    /**
     * Validates the form, then sends it. Every missing field adds its name to one message and gets
     * an error on its view, so all problems are reported together. With no error, values are read
     * from the views and passed to insertFreeGoodsLian, and the result arrives through the
     * addApiResult observer set up in onViewCreated. Any exception inside is caught and only
     * printed.
     */
    private fun submitBill() {
        // Each submit raises the flags from the loader-type text as it is now.
        resetLoaderFlags()
        try {
            // The capacity tag is read before validation. Edit mode sets it to "1" through "6",
            // the same keys as in the capacity list, and further down it decides which capacity
            // flag is sent as "1".
            val billTypeSelected = binding!!.spinnerVehicleCapacity.tag
            val cargoTypes = binding!!.spinnerVehicleLoaderType.text
                .split(",").map { it.trim() }
            // Text like ",A,B" splits into "", "A" and "B" after trimming; the empty part matches
            // no branch and is ignored, and so is any label not listed below.
            for (c in cargoTypes) {
                when (c) {
                    "پیکان/پراید/آریسان" -> peykan = "1"
                    "کمرشکن" -> kamarShekan = "1"
                    "کمپرسی" -> compressi = "1"
                    "مزدا وانت" -> mazdaVanet = "1"
                    "پیکان کفی" -> peykanKafi = "1"
                    "اتاقدار/ بغلدار" -> {
                        // This one combined label raises both baghalDar and otaghDar; the
                        // edit-mode prefill adds the label back only when the bill has both flags
                        // at "1".
                        baghalDar = "1"
                        otaghDar = "1"
                    }
                    "مزدا کفی" -> mazdaKafi = "1"
                    "کفی" -> kafi = "1"
                    "بوژی" -> buzhi = "1"
                    "سواری کش" -> savariKesh = "1"
                    "نیسان یخچالی" -> neysanYakhchali = "1"
                    "موتورسیکلت بر" -> motorcycle = "1"
                    "مسقف چادری" -> mosaghafChadori = "1"
                    "مسقف فلزی" -> mosaghafFelezi = "1"
                    "کفی کشویی" -> kafiKeshoee = "1"
                    "بونکر" -> bunker = "1"
                    "تانکر" -> tanker = "1"
                    "جامبو" -> jambo = "1"
                    "نیسان وانت" -> neysanVanet = "1"
                    "یخچالدار" -> yakhchalDar = "1"
                }
            }

            // The message starts with a fixed prefix and collects the name of each missing field
            // in the order checked; the error dialog appends a closing phrase to it.
            var message = "خطا،لطفا برای ثبت بار  "
            var hasError = false
            // Cities and load unit are checked by tag, not text, because the tag is the id that is
            // sent; a name typed into the spinner without a tag still fails.
            if (binding!!.spinnerOriginCity.tag == null || binding!!.spinnerOriginCity.tag == "") {
                message += "شهر مبدا،"
                binding!!.spinnerOriginCity.error = "این فیلد الزامی می باشد."
                hasError = true
            }
            if (binding!!.spinnerDestinationCity.tag == null || binding!!.spinnerDestinationCity.tag == "") {
                message += "شهر مقصد،"
                binding!!.spinnerDestinationCity.error = "این فیلد الزامی می باشد."
                hasError = true
            }
            // Loader type and capacity are checked by their text, which also fails when it equals
            // the listed label string.
            if (binding!!.spinnerVehicleLoaderType.text == null || binding!!.spinnerVehicleLoaderType.text == ""
                || binding!!.spinnerVehicleLoaderType.text == "نوع بارگیر"
            ) {
                message += "نوع بارگیر،"
                binding!!.spinnerVehicleLoaderType.error = "این فیلد الزامی می باشد."
                hasError = true
            }
            if (binding!!.spinnerVehicleCapacity.text == null || binding!!.spinnerVehicleCapacity.text == ""
                || binding!!.spinnerVehicleCapacity.text == "ظرفیت بارگیر"
            ) {
                message += " ظرفیت بارگیر،"
                binding!!.spinnerVehicleCapacity.error = "این فیلد الزامی می باشد."
                hasError = true
            }
            if (binding!!.spinnerLoadUnit.tag == null || binding!!.spinnerLoadUnit.tag == "") {
                message += "نوع بسته بندی،"
                binding!!.spinnerLoadUnit.error = "این فیلد الزامی می باشد."
                hasError = true
            }
            // The count only has to be non-empty; its value is not range-checked.
            if (binding!!.editCount.text.isEmpty()) {
                message += "تعداد ناوگان."
                binding!!.editCount.error = "این فیلد الزامی می باشد."
                hasError = true
            }
            // Only the price field of the active mode is required: per-unit mode checks editFee,
            // per-ton mode checks editFeePerTon.
            if (binding!!.editFee.text.isEmpty() && currentShipmentType == 0) {
                message += "قیمت،"
                binding!!.editFee.error = "این فیلد الزامی می باشد."
                hasError = true
            }
            if (binding!!.editFeePerTon.text.isEmpty() && currentShipmentType == 1) {
                message += "قیمت،"
                binding!!.editFeePerTon.error = "این فیلد الزامی می باشد."
                hasError = true
            }
            // Weight follows the same split: editTotalWeight in per-ton mode, editWeight
            // otherwise.
            if (currentShipmentType == 1) {
                if (binding!!.editTotalWeight.text.isEmpty()) {
                    message += "وزن،"
                    binding!!.editTotalWeight.error = "این فیلد الزامی می باشد."
                    hasError = true
                }
            } else {
                if (binding!!.editWeight.text.isEmpty()) {
                    message += "وزن،"
                    binding!!.editWeight.error = "این فیلد الزامی می باشد."
                    hasError = true
                }
            }
            // A missing date only extends the message; no view receives an error.
            if (datePersian.isEmpty()) {
                message += "تاریخ بارگیر،"
                hasError = true
            }
            // At least one loader type has to be chosen
            if (yakhchalDar == "0" && compressi == "0" && motorcycle == "0" && kamarShekan == "0" && jambo == "0"
                && buzhi == "0" && savariKesh == "0" && kafi == "0" && kafiKeshoee == "0" && otaghDar == "0"
                && tanker == "0" && bunker == "0" && baghalDar == "0" && mosaghafFelezi == "0"
                && mosaghafChadori == "0" && compressi2 == "0" && neysanVanet == "0" && neysanYakhchali == "0"
                && mazdaVanet == "0" && mazdaKafi == "0" && peykan == "0" && peykanKafi == "0"
            ) {
                // Reached when no part of the loader-type text matched a known label, for example
                // text holding only commas, so a non-empty loader type can still fail here.
                binding!!.spinnerVehicleLoaderType.error = "این فیلد الزامی می باشد."
                message += "انتخاب حداقل یک نوع بارگیر الزامی می باشد،"
                hasError = true
            }

            // Values are read from the views only when validation passed. The profile's token and
            // mobile are forced non-null, so a profile lacking either throws, and the catch below
            // only prints the exception.
            if (!hasError) {
                val token = user.token
                val userMobile = user.userMobile
                val originCityId = binding!!.spinnerOriginCity.tag.toString()
                val originCityName = binding!!.spinnerOriginCity.text.toString()
                val destinationCityId = binding!!.spinnerDestinationCity.tag.toString()
                val destinationCityName = binding!!.spinnerDestinationCity.text.toString()
                val originStateId = binding!!.spinnerOriginState.tag.toString()
                val originStateName = binding!!.spinnerOriginState.text.toString()
                val destinationStateId = binding!!.spinnerDestinationState.tag.toString()
                val destinationStateName = binding!!.spinnerDestinationState.text.toString()
                val goodName = binding!!.textGoodName.text.toString()
                val count = binding!!.editCount.text.toString()
                val description = binding!!.editDescription.text.toString()
                // Commas are stripped from price and weight, so grouped text such as "2,000,000"
                // is sent as "2000000".
                val price = if (currentShipmentType == 0) binding!!.editFee.text.toString().replace(",", "")
                else binding!!.editFeePerTon.text.toString().replace(",", "")
                val weight = if (currentShipmentType == 0) binding!!.editWeight.text.toString().replace(",", "")
                else binding!!.editTotalWeight.text.toString().replace(",", "")
                val date = datePersian
                val loadUnitId = binding!!.spinnerLoadUnit.tag.toString()
                val loadUnitName = binding!!.spinnerLoadUnit.text.toString()
                val shipmentType = currentShipmentType.toString()
                // The capacity tag becomes flags, one per field: tag "2" sets billTypeSelected2
                // and tag "1" sets billTypeSelected8, while a tag outside "1" to "6" leaves every
                // one of them at "0".
                val billTypeSelected2 = if (billTypeSelected == "2") "1" else "0"
                val billTypeSelected3 = if (billTypeSelected == "3") "1" else "0"
                val billTypeSelected4 = if (billTypeSelected == "3") "1" else "0"
                val billTypeSelected5 = if (billTypeSelected == "4") "1" else "0"
                val billTypeSelected6 = if (billTypeSelected == "5") "1" else "0"
                val billTypeSelected7 = if (billTypeSelected == "6") "1" else "0"
                val billTypeSelected8 = if (billTypeSelected == "1") "1" else "0"
                // All arguments are positional strings, so their order must match
                // insertFreeGoodsLian exactly; a swapped pair would still compile and send the
                // wrong field.
                adaptiveBillsViewModel.insertFreeGoodsLian(
                    "sample_company", "YOUR_API_KEY", token!!, userMobile!!,
                    originCityId, originCityName, destinationCityId, destinationCityName,
                    originStateId, originStateName, destinationStateId, destinationStateName,
                    goodName, count, description, price, weight, date, loadUnitId, loadUnitName, shipmentType,
                    billTypeSelected2, billTypeSelected3, billTypeSelected4, billTypeSelected5,
                    billTypeSelected6, billTypeSelected7, "0", yakhchalDar, compressi, billTypeSelected8,
                    motorcycle, kamarShekan, jambo, buzhi, savariKesh, kafi, kafiKeshoee, otaghDar, tanker,
                    bunker, baghalDar, mosaghafFelezi, mosaghafChadori, neysanVanet, neysanYakhchali,
                    mazdaVanet, mazdaKafi, peykan, peykanKafi
                )
            } else {
                // On a validation failure the submit button's animation is reverted and its
                // background restored, then the dialog lists the missing fields.
                binding!!.btnSubmit.revertAnimation {
                    binding!!.btnSubmit.setBackgroundResource(R.drawable.border_primary_fill_round)
                }
                MessageDialog(requireContext(), "خطا در ثبت بار", message + "را مشخص نمایید.").show()
            }
        } catch (exp: Exception) {
            // Failures are only printed; the user sees no message.
            exp.printStackTrace()
        }
    }

    /**
     * Wires the form in an order that matters: datePersian is given a value before anything reads
     * it, and the capacity and city watchers are registered before the edit-mode prefill, so the
     * prefill's setText calls run them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Taken here so the prefill near the end of this method knows whether to run.
        incomingEditPending = editMode

        var citiesFilter: List<KeyValuePair> = ArrayList()
        // datePersian is lateinit, so it needs this value before submitBill or the edit-mode
        // branch can read it.
        datePersian = ""
        DateFormatter.currentDate()

        // Loading shows the button spinner. Both error cases restore the button. Success dismisses
        // the sheet, which also notifies the listener.
        adaptiveBillsViewModel.addApiResult.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ApiResult.GenericError -> {
                    // GenericError shows the code and message from the result, then restores the
                    // submit button so the user can try again.
                    Toast.makeText(requireContext(), "#${state.code}: ${state.message}", Toast.LENGTH_LONG).show()
                    binding!!.btnSubmit.revertAnimation {
                        binding!!.btnSubmit.setBackgroundResource(R.drawable.border_primary_fill_round)
                    }
                }
                is ApiResult.Loading -> binding!!.btnSubmit.startAnimation()
                is ApiResult.NetworkError -> {
                    Toast.makeText(requireContext(), "خطا در ارتباط با سرور", Toast.LENGTH_LONG).show()
                    binding!!.btnSubmit.revertAnimation {
                        binding!!.btnSubmit.setBackgroundResource(R.drawable.border_primary_fill_round)
                    }
                }

                is ApiResult.Success -> {
                    Toast.makeText(requireContext(), "عملیات با موفقیت انجام شد", Toast.LENGTH_LONG).show()
                    // dismiss() leads to onDismiss, which notifies the listener.
                    dismiss()
                }
            }
        }

        // Origin and destination pickers each fill their state field and summary line when a city
        // from city_list is chosen.
        followCity(binding!!.spinnerOriginCity, binding!!.spinnerOriginState, binding!!.textOrigin)
        followCity(binding!!.spinnerDestinationCity, binding!!.spinnerDestinationState, binding!!.textDestination)
        binding!!.layoutOriginCity.setOnClickListener { openOriginCity(it) }
        binding!!.layoutDestinationCity.setOnClickListener { openDestinationCity(it) }
        binding!!.layoutVehicleCapacity.setOnClickListener { openVehicleCapacity(it) }
        binding!!.layoutVehicleLoaderType.setOnClickListener { openLoaderTypeSpinner(it) }
        binding!!.layoutGoodName.setOnClickListener { openGoodsPicker(it) }
        binding!!.layoutLoadUnit.setOnClickListener { openLoadUnit(it) }

        // Keeps the latest non-null profile; a null emission leaves the previous profile in place.
        authViewModel.user.observe(viewLifecycleOwner) { profile ->
            if (profile != null) user = profile
        }

        // Each emission replaces the load-unit choices with a copy of the emitted list.
        loadUnitViewModel.loadUnits.observe(viewLifecycleOwner) { loadUnits ->
            binding!!.spinnerLoadUnit.setData(ArrayList<KeyValuePair>(loadUnits))
        }

        // Capacity choices. Each pair's key, "1" through "6", is the value edit mode writes into
        // the capacity tag and submitBill turns into the capacity flags.
        val liste_gadra = ArrayList<KeyValuePair>()
        liste_gadra.add(KeyValuePair("1", "وانت", "نیسان و مزدا", R.drawable.ic_checked, false))
        liste_gadra.add(KeyValuePair("2", "کامیونت 2 تا 3 تن", "مینی کامیون", R.drawable.ic_checked, false))
        liste_gadra.add(KeyValuePair("3", "کامیون 4 تا 5 تن", "خاور و 911", R.drawable.ic_checked, false))
        liste_gadra.add(KeyValuePair("4", "کامیون تا 10 تن", "تک", R.drawable.ic_checked, false))
        liste_gadra.add(KeyValuePair("5", "کامیون تا 15 تن", "جفت", R.drawable.ic_checked, false))
        liste_gadra.add(KeyValuePair("6", "کامیون تا 28 تن", "تریلی", R.drawable.ic_checked, false))

        binding!!.spinnerVehicleCapacity.setData(liste_gadra)
        // Runs once here with the capacity spinner's starting text, then again after every
        // capacity change through the watcher below.
        setupLoaderTypes()

        binding!!.spinnerVehicleCapacity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // A capacity change copies the text to the summary, writes a fixed default weight for
            // that label (for example "25" for the label containing 28), rebuilds the loader-type
            // list and, outside edit mode, opens the loader-type picker. Text matching no label
            // leaves the weight as it is.
            override fun afterTextChanged(s: Editable?) {
                binding!!.textVehicleCapacity.setText(binding!!.spinnerVehicleCapacity.text.toString())
                binding!!.spinnerVehicleCapacity.error = null

                when (binding!!.spinnerVehicleCapacity.text.toString()) {
                    "کامیونت 2 تا 3 تن" -> binding!!.editWeight.setText("3")
                    "کامیون 4 تا 5 تن" -> binding!!.editWeight.setText("4")
                    "کامیون تا 10 تن" -> binding!!.editWeight.setText("10")
                    "کامیون تا 15 تن" -> binding!!.editWeight.setText("15")
                    "کامیون تا 28 تن" -> binding!!.editWeight.setText("25")
                    "وانت" -> binding!!.editWeight.setText("2")
                }
                setupLoaderTypes()
                // editMode comes from the constructor, so in edit mode the loader-type picker
                // never opens by itself, even after later capacity changes.
                if (!editMode) binding!!.spinnerVehicleLoaderType.performClick()
            }
        })

        binding!!.btnCountPlus.setOnClickListener { incrementCount(it) }
        binding!!.btnCountMinus.setOnClickListener { decrementCount(it) }
        binding!!.btnWeightPlus.setOnClickListener { incrementWeight(it) }
        binding!!.btnWeightMinus.setOnClickListener { decrementWeight(it) }
        binding!!.btnFeePlus.setOnClickListener { incrementFee(it) }
        binding!!.btnFeeMinus.setOnClickListener { decrementFee(it) }
        binding!!.btnFeePerTonPlus.setOnClickListener { incrementFeePerTon(it) }
        binding!!.btnFeePerTonMinus.setOnClickListener { decrementFeePerTon(it) }
        // Each radio button's listener switches the visible price layout and currentShipmentType
        // when it becomes checked.
        binding!!.radioFee.setOnCheckedChangeListener { cb, isChecked -> onPriceByUnitChecked(cb, isChecked) }
        binding!!.radioFeePerTon.setOnCheckedChangeListener { cb, isChecked -> onPriceByTonChecked(cb, isChecked) }
        binding!!.btnSubmit.setOnClickListener { onSubmitClick(it) }

        // Buffers for the city pickers, created once here and filled inside the cities observer.
        val bill_cities_dialog: MutableList<IranCities> = ArrayList()
        val citiesbills = ArrayList<KeyValuePair>()
        val citiesbillsdes = ArrayList<KeyValuePair>()

        // Each emission stores the list for followCity and fills both city pickers. The list is
        // forced non-null, so a null emission throws. With no existing bills both pickers receive
        // the full list for both arguments; otherwise the first argument holds only the cities
        // already used in dataList and the second the full list.
        cityViewModel.cities.observe(viewLifecycleOwner) { list ->
            city_list = list!!

            if (dataList.isEmpty()) {
                bill_cities_dialog.addAll(list)

                citiesFilter = bill_cities_dialog.map { city ->
                    KeyValuePair(city.cityXid.toString(), city.cityName, "", 0, false)
                }
                binding!!.spinnerOriginCity.setCityItems(
                    citiesFilter as ArrayList<KeyValuePair>,
                    citiesFilter as ArrayList<KeyValuePair>
                )
                binding!!.spinnerDestinationCity.setCityItems(
                    citiesFilter as ArrayList<KeyValuePair>,
                    citiesFilter as ArrayList<KeyValuePair>
                )
            } else {
                bill_cities_dialog.addAll(list)
                citiesFilter = bill_cities_dialog.map { city ->
                    KeyValuePair(city.cityXid.toString(), city.cityName, "", 0, false)
                }

                // Origin cities taken from the existing bills, without duplicates
                for (i in 0..dataList.lastIndex) {
                    // Duplicates are found by comparing each pair's value with the bill's city
                    // name, so several bills with the same city add one entry carrying the first
                    // such bill's cityID.
                    val exists = citiesbills.any { it.value == dataList[i].city }
                    if (!exists) citiesbills.add(KeyValuePair(dataList[i].cityID.toString(), dataList[i].city.toString(), "", 0, false))
                }
                binding!!.spinnerOriginCity.setCityItems(citiesbills, citiesFilter as ArrayList<KeyValuePair>)

                // Destination cities taken from the existing bills, without duplicates
                for (i in 0..dataList.lastIndex) {
                    // Same rule for destinations, compared by targetCity and keeping the first
                    // targetCityID.
                    val exists = citiesbillsdes.any { it.value == dataList[i].targetCity }
                    if (!exists) citiesbillsdes.add(KeyValuePair(dataList[i].targetCityID.toString(), dataList[i].targetCity.toString(), "", 0, false))
                }
                binding!!.spinnerDestinationCity.setCityItems(citiesbillsdes, citiesFilter as ArrayList<KeyValuePair>)
            }

            statesViewModel.states.observe(viewLifecycleOwner) { }
        }

        // today and tomorrow, formatted "Y/m/d", are computed once when the view is created; the
        // two date buttons pass them to the time pickers.
        val persianDate = PersianDate()
        val dateFormat = PersianDateFormat("Y/m/d")
        val today = dateFormat.format(persianDate)
        val tomorrow = dateFormat.format(persianDate.addDays(1))
        dateFormat.format(persianDate.addDays(1))

        // In edit mode the stored date and loader-type text are shown at once; the prefill block
        // below writes both again.
        if (editMode) {
            datePersian = dataList[position].loadingDateTime.toString()
            // loadingDateTime is forced non-null, so an edited bill without a loading date throws
            // here.
            val displayDate = DateFormatter.toDisplayDate(dataList[position].loadingDateTime!!)
            binding!!.textLoadingDate.setText(displayDate)
            binding!!.spinnerVehicleLoaderType.setText(dataList[position].loaderType)
        }

        binding!!.btnToday.setOnClickListener { pickLoadingDate(today, it) }
        binding!!.btnTomorrow.setOnClickListener { pickTomorrowLoadingDate(tomorrow, it) }

        // AmountTextWatcher is attached to both price fields and to editTotalWeight; editWeight
        // does not get one.
        binding!!.editFee.addTextChangedListener(AmountTextWatcher(binding!!.editFee))
        binding!!.editFeePerTon.addTextChangedListener(AmountTextWatcher(binding!!.editFeePerTon))
        binding!!.editTotalWeight.addTextChangedListener(AmountTextWatcher(binding!!.editTotalWeight))

        // Collects the distinct good names of dataList in first-seen order for the goods picker.
        val currentWords = ArrayList<String>()
        for (i in 0..dataList.lastIndex) {
            val exists = currentWords.any { it == dataList[i].good }
            if (!exists) currentWords.add(dataList[i].good.toString())
        }

        val listenerGoodName = GoodsPickerDialog.GoodsPickerListener { goodname -> setGoodName(goodname) }
        binding!!.textGoodName.setOnClickListener { showGoodsPicker(currentWords, listenerGoodName, it) }

        binding!!.spinnerLoadUnit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding!!.textLoadUnit.setText(binding!!.spinnerLoadUnit.text.toString())
                binding!!.spinnerLoadUnit.error = null
            }
        })

        // Prefill from dataList[position]. The capacity text is set before setupLoaderTypes so the
        // choices match it, and price and weight are written last, so the default weight the
        // capacity watcher writes is replaced by the stored one.
        if (incomingEditPending) {
            // Same reset as resetLoaderFlags; submitBill resets and recomputes the flags from the
            // text anyway.
            yakhchalDar = "0"
            compressi = "0"
            compressi2 = "0"
            motorcycle = "0"
            kamarShekan = "0"
            jambo = "0"
            buzhi = "0"
            savariKesh = "0"
            kafi = "0"
            kafiKeshoee = "0"
            otaghDar = "0"
            tanker = "0"
            bunker = "0"
            baghalDar = "0"
            mosaghafFelezi = "0"
            mosaghafChadori = "0"
            neysanVanet = "0"
            neysanYakhchali = "0"
            mazdaVanet = "0"
            mazdaKafi = "0"
            peykan = "0"
            peykanKafi = "0"

            binding!!.textLoadingDate.setText(DateFormatter.toDisplayDate(dataList[position].loadingDateTime!!))
            datePersian = dataList[position].loadingDateTime.toString()
            binding!!.textGood.setText(dataList[position].good)
            binding!!.textGoodName.setText(dataList[position].good)
            binding!!.editCount.setText(dataList[position].carCount)
            binding!!.editDescription.setText(dataList[position].goodDescription)
            binding!!.spinnerLoadUnit.setText(dataList[position].packingName)
            binding!!.spinnerLoadUnit.tag = dataList[position].packingId
            // Each city's text is written before its tag, so followCity's watcher looks up the tag
            // the spinner held before; the state text and tag are then set directly from the bill.
            binding!!.spinnerOriginCity.setText(dataList[position].city)
            binding!!.spinnerOriginState.setText(dataList[position].state)
            binding!!.spinnerOriginState.tag = dataList[position].stateID
            binding!!.spinnerOriginCity.tag = dataList[position].cityID
            binding!!.spinnerDestinationCity.setText(dataList[position].targetCity)
            binding!!.spinnerDestinationCity.tag = dataList[position].targetCityID
            binding!!.spinnerDestinationState.setText(dataList[position].targetState)
            binding!!.spinnerDestinationState.tag = dataList[position].targetStateID
            // Summaries use the same "city (state)" shape as followCity writes.
            binding!!.textOrigin.setText("${binding!!.spinnerOriginCity.text} (${binding!!.spinnerOriginState.text})")
            binding!!.textDestination.setText("${binding!!.spinnerDestinationCity.text} (${binding!!.spinnerDestinationState.text})")

            // The capacity comes from the bill's flag fields, checked in this order with the first
            // "1" winning; two fields lead to the same third label. A bill with none of them set
            // leaves the capacity text and tag unchanged.
            when {
                dataList[position].vanet == "1" -> {
                    binding!!.spinnerVehicleCapacity.setText("وانت")
                    binding!!.spinnerVehicleCapacity.tag = "1"
                }
                dataList[position].kamyoonet == "1" -> {
                    binding!!.spinnerVehicleCapacity.setText("کامیونت 2 تا 3 تن")
                    binding!!.spinnerVehicleCapacity.tag = "2"
                }
                dataList[position].khavar == "1" || dataList[position].nohsadoYazdah == "1" -> {
                    binding!!.spinnerVehicleCapacity.setText("کامیون 4 تا 5 تن")
                    binding!!.spinnerVehicleCapacity.tag = "3"
                }
                dataList[position].tak == "1" -> {
                    binding!!.spinnerVehicleCapacity.setText("کامیون تا 10 تن")
                    binding!!.spinnerVehicleCapacity.tag = "4"
                }
                dataList[position].joft == "1" -> {
                    binding!!.spinnerVehicleCapacity.setText("کامیون تا 15 تن")
                    binding!!.spinnerVehicleCapacity.tag = "5"
                }
                dataList[position].tereily == "1" -> {
                    binding!!.spinnerVehicleCapacity.setText("کامیون تا 28 تن")
                    binding!!.spinnerVehicleCapacity.tag = "6"
                }
            }

            // Runs after the capacity is set, so the loader-type choices match the bill's
            // capacity.
            setupLoaderTypes()

            // The loader text is built by appending a comma and each label whose flag is "1", so
            // it always starts with a comma, as in ",A,B", and submitBill's split drops the empty
            // first part. Flags with no label here are not shown.
            var typeborbary = ""
            if (dataList[position].yakhchalDar == "1") typeborbary = "$typeborbary,یخچالدار"
            if (dataList[position].compressi == "1") typeborbary = "$typeborbary,کمپرسی"
            if (dataList[position].kafi == "1") typeborbary = "$typeborbary,کفی"
            if (dataList[position].kamarShekan == "1") typeborbary = "$typeborbary,کمرشکن"
            if (dataList[position].jambo == "1") typeborbary = "$typeborbary,جامبو"
            if (dataList[position].buzhi == "1") typeborbary = "${typeborbary},بوژی"
            if (dataList[position].savariKesh == "1") typeborbary = "$typeborbary,سواری کش"
            if (dataList[position].kafiKeshoee == "1") typeborbary = "$typeborbary,کفی کشویی"
            if (dataList[position].baghalDar == "1" && dataList[position].otaghDar == "1") {
                typeborbary = "$typeborbary,اتاقدار/ بغلدار"
            }
            if (dataList[position].mosaghafFelezi == "1") typeborbary = "$typeborbary,مسقف فلزی"
            if (dataList[position].mosaghafChadori == "1") typeborbary = "$typeborbary,مسقف چادری"
            if (dataList[position].neysanVanet == "1") typeborbary = "$typeborbary,نیسان وانت"
            if (dataList[position].neysanYakhchali == "1") typeborbary = "$typeborbary,نیسان یخچالی"
            if (dataList[position].mazdaVanet == "1") typeborbary = "$typeborbary,مزدا وانت"
            if (dataList[position].mazdaKafi == "1") typeborbary = "$typeborbary,مزدا کفی"
            if (dataList[position].peykan == "1") typeborbary = "$typeborbary,پیکان/پراید/آریسان"
            if (dataList[position].peykanKafi == "1") typeborbary = "$typeborbary,پیکان کفی"
            if (dataList[position].tanker == "1") typeborbary = "$typeborbary,تانکر"
            if (dataList[position].bunker == "1") typeborbary = "$typeborbary,بونکر"
            if (dataList[position].motorcycle == "1") typeborbary = "$typeborbary,موتورسیکلت بر"

            binding!!.spinnerVehicleLoaderType.setText(typeborbary)

            // setChecked runs the radio listeners, which switch the visible layout and
            // currentShipmentType before the stored price and weight go into that mode's fields.
            if (dataList[position].shipmentType == "1") {
                binding!!.radioFeePerTon.setChecked(true)
                binding!!.editFeePerTon.setText(dataList[position].price)
                binding!!.editTotalWeight.setText(dataList[position].weight)
            } else {
                binding!!.radioFee.setChecked(true)
                binding!!.editFee.setText(dataList[position].price)
                binding!!.editWeight.setText(dataList[position].weight)
            }
        }

        // Typing in any of these fields clears the validation error submitBill set on it.
        binding!!.editFee.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding!!.editFee.error = null
            }
        })

        binding!!.editWeight.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding!!.editWeight.error = null
            }
        })

        binding!!.editCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding!!.editCount.error = null
            }
        })

        binding!!.editTotalWeight.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding!!.editTotalWeight.error = null
            }
        })

        binding!!.editFeePerTon.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding!!.editFeePerTon.error = null
            }
        })

        binding!!.editDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding!!.editDescription.error = null
            }
        })

        // layoutExtra is hidden each time the view is created, in both new and edit mode.
        binding!!.layoutExtra.visibility = View.GONE
    }

    /**
     * Stores the raw "day h:m:s" value exactly as it will be sent and shows the text
     * DateFormatter.toDisplayDate makes from it.
     */
    private fun setSelectedDate(value: String) {
        datePersian = value
        binding!!.textLoadingDate.setText(DateFormatter.toDisplayDate(value))
    }

}
