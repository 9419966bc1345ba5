// Stand-in for SmartMaterialSpinner (not available here): an AppCompatSpinner over a list of items
// that can show "nothing selected". After setItem and after clearSelection nothing is selected:
// the field shows the spinner's prompt (empty when there is none), the listener is told
// onNothingSelected by clearSelection, and the spinner's own automatic pick of the first row is
// not reported. The next setSelection, from code or from the user, is reported with the item's
// position in the list; each position is reported once, however often the spinner tells it.
package com.chivorn.smartmaterialspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import java.util.ArrayList;
import java.util.List;

public class SmartMaterialSpinner<T> extends AppCompatSpinner {
    private boolean nothingSelected = true;
    private int reportedPosition = AdapterView.INVALID_POSITION;
    private AdapterView.OnItemSelectedListener itemSelectedListener;

    public SmartMaterialSpinner(Context context) {
        super(context);
        relaySelections();
    }

    public SmartMaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        relaySelections();
    }

    public SmartMaterialSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        relaySelections();
    }

    public void setItem(List<T> items) {
        nothingSelected = true;
        reportedPosition = AdapterView.INVALID_POSITION;
        ItemAdapter adapter = new ItemAdapter(getContext(), new ArrayList<>(items));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        setAdapter(adapter);
    }

    public void clearSelection() {
        nothingSelected = true;
        reportedPosition = AdapterView.INVALID_POSITION;
        refreshSelectedView();
        if (itemSelectedListener != null) {
            itemSelectedListener.onNothingSelected(this);
        }
    }

    @Override
    public void setSelection(int position) {
        if (position < 0) {
            clearSelection();
            return;
        }
        boolean wasCleared = nothingSelected;
        boolean samePosition = position == getSelectedItemPosition();
        nothingSelected = false;
        super.setSelection(position);
        if (wasCleared) {
            refreshSelectedView();
            // The spinner reports only a change of position, so picking the row that was shown
            // before the clear is reported here.
            if (samePosition) {
                reportSelected(getSelectedView(), position, getItemIdAtPosition(position));
            }
        }
    }

    @Override
    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        itemSelectedListener = listener;
    }

    private void relaySelections() {
        super.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                reportSelected(view, position, id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                reportedPosition = AdapterView.INVALID_POSITION;
                if (itemSelectedListener != null) {
                    itemSelectedListener.onNothingSelected(parent);
                }
            }
        });
    }

    private void reportSelected(View view, int position, long id) {
        if (nothingSelected || position == reportedPosition || itemSelectedListener == null) {
            return;
        }
        reportedPosition = position;
        itemSelectedListener.onItemSelected(this, view, position, id);
    }

    private void refreshSelectedView() {
        SpinnerAdapter adapter = getAdapter();
        if (adapter instanceof ArrayAdapter) {
            ((ArrayAdapter<?>) adapter).notifyDataSetChanged();
        }
    }

    private final class ItemAdapter extends ArrayAdapter<T> {
        ItemAdapter(Context context, List<T> items) {
            super(context, android.R.layout.simple_spinner_item, items);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = super.getView(position, convertView, parent);
            if (nothingSelected && view instanceof TextView) {
                CharSequence prompt = getPrompt();
                ((TextView) view).setText(prompt != null ? prompt : "");
            }
            return view;
        }
    }
}
