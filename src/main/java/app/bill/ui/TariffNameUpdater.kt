package app.bill.ui

class TariffNameUpdater(private val fragment: YourBillingFragment, private val name: String) {

    operator fun invoke() {
        // setTariffName receives the name already encoded by keyMapper.
        fragment.setTariffName(fragment.keyMapper().encode(name))
    }
}
