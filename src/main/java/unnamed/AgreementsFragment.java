package unnamed;

/** "توافقات", the inquiry tab's third page: the agreed offers of CargoInquiryFragment, which does the work. */
public final class AgreementsFragment extends CargoInquiryFragment {
}
