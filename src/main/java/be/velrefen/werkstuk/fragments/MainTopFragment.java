/*
 * Shows a searching state, a progress bar and a text, and switches to a found text when
 * updateViews is called. The found text starts hidden.
 */
package be.velrefen.werkstuk.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import be.velrefen.werkstuk.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class MainTopFragment extends Fragment {
   @BindView(R.id.main_top_txtSearching)
   TextView searching;
   @BindView(R.id.main_top_txtPlace)
   TextView found;
   @BindView(R.id.main_top_progressBar4)
   ProgressBar loader;

   @Nullable
   @Override
   public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_main_top, container, false);
      // Debug mode makes ButterKnife log its binding lookups.
      ButterKnife.setDebug(true);
      ButterKnife.bind(this, view);
      found.setVisibility(View.INVISIBLE);
      return view;
   }

   /**
    * The views are bound only in onCreateView, so calling this earlier fails on null fields.
    */
   public void updateViews(){
      loader.setVisibility(View.INVISIBLE);
      searching.setVisibility(View.INVISIBLE);
      found.setVisibility(View.VISIBLE);
   }
}
