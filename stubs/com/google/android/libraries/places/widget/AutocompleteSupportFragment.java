// Stand-in for AutocompleteSupportFragment (com.google.android.libraries.places:places): not served in a usable version; a plain search field (id places_autocomplete_search_input) that looks nothing up, so no place is ever selected.
package com.google.android.libraries.places.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;
import com.ixvirel.adanielectricity.R;

import java.util.List;

public class AutocompleteSupportFragment extends Fragment {
    private CharSequence hint;
    private List<Place.Field> placeFields;
    private PlaceSelectionListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EditText input = new EditText(inflater.getContext());
        input.setId(R.id.places_autocomplete_search_input);
        input.setSingleLine(true);
        input.setHint(hint);
        FrameLayout frame = new FrameLayout(inflater.getContext());
        frame.addView(input);
        return frame;
    }

    public AutocompleteSupportFragment setHint(CharSequence hint) {
        this.hint = hint;
        if (getView() != null) {
            ((EditText) getView().findViewById(R.id.places_autocomplete_search_input)).setHint(hint);
        }
        return this;
    }

    /**
     * The fields are kept but never read, whereas the real fragment requests them for the selected
     * place.
     */
    public AutocompleteSupportFragment setPlaceFields(List<Place.Field> placeFields) {
        this.placeFields = placeFields;
        return this;
    }

    /**
     * The listener is kept but never called, unlike in the real fragment.
     */
    public void setOnPlaceSelectedListener(PlaceSelectionListener listener) {
        this.listener = listener;
    }
}
