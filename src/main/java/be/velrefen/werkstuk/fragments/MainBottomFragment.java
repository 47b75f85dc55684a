/*
 * Shows a panel of place-category buttons and opens PlacesActivity for the chosen category near
 * the last known position. The panel stays hidden until a "location_update" broadcast arrives. The
 * receiver built in onResume then tells the host activity to update its views, reveals the panel
 * and stores the broadcast's lat and lon. Each click handler passes its category and those
 * coordinates to the injected NetworkService and starts PlacesActivity with the resulting URL. The
 * host must implement MainBottomListener, because onAttach casts it and the receiver calls it.
 */
package be.velrefen.werkstuk.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import be.velrefen.werkstuk.R;
import be.velrefen.werkstuk.activities.PlacesActivity;
import be.velrefen.werkstuk.contracts.MainBottomListener;
import be.velrefen.werkstuk.contracts.NetworkService;
import be.velrefen.werkstuk.dagger.DaggerApplication;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

public class MainBottomFragment extends Fragment {
   /**
    * Built once in onResume and reused, so the instance onDestroy unregisters is the one that was
    * registered.
    */
   private BroadcastReceiver broadcastReceiver;
   private View view;
   /**
    * Set only by the receiver; both stay at their default 0.0 until the first broadcast, while the
    * buttons are still invisible.
    */
   private double lat, lon;

   /**
    * Cast from the host activity in onAttach; its updateViews is called on every location
    * broadcast.
    */
   private MainBottomListener activityCommander;
   /**
    * Assigned by the Dagger injection in onCreateView; every click handler calls it, so they rely
    * on onCreateView having run.
    */
   @Inject
   NetworkService http;
   @BindView(R.id.main_bottom_layout)
   LinearLayout linearLayout;
   @BindView(R.id.main_bottom_scroll)
   ScrollView scrollView;

   @Nullable
   @Override
   public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      view = inflater.inflate(R.layout.fragment_main_bottom, container, false);
      // Injection and binding must both finish before the visibility calls below, since
      // linearLayout and scrollView are null until ButterKnife.bind fills them.
      DaggerApplication.component().inject(this);
      ButterKnife.bind(this, view);
      // Hiding the buttons keeps them from being clicked before any coordinates have been
      // received.
      linearLayout.setVisibility(View.INVISIBLE);
      scrollView.setVisibility(View.INVISIBLE);
      return view;
   }

   /**
    * The ten handlers differ only in the category string; for example a cafe click passes "cafe"
    * with the stored lat and lon, and the returned URL goes under the "url" extra.
    */
   @OnClick(R.id.main_bottom_btnCafe)
   public void onCafeClicked() {
      String url = http.getPlaceUrl("cafe", lat, lon);
      Intent i = new Intent(getActivity(), PlacesActivity.class).putExtra("url", url);
      startActivity(i);
   }

   @OnClick(R.id.bottom_btnGas_station)
   public void onGasStationClicked() {
      String url = http.getPlaceUrl("gas_station", lat, lon);
      Intent i = new Intent(getActivity(), PlacesActivity.class).putExtra("url", url);
      startActivity(i);
   }

   @OnClick(R.id.main_bottom_btnParking)
   public void onParkingClicked() {
      String url = http.getPlaceUrl("parking", lat, lon);
      Intent i = new Intent(getActivity(), PlacesActivity.class).putExtra("url", url);
      startActivity(i);
   }

   @OnClick(R.id.main_bottom_btnPolice)
   public void onPoliceClicked() {
      String url = http.getPlaceUrl("police", lat, lon);
      Intent i = new Intent(getActivity(), PlacesActivity.class).putExtra("url", url);
      startActivity(i);
   }

   @OnClick(R.id.main_bottom_btnRestaurant)
   public void onRestaurantClicked() {
      String url = http.getPlaceUrl("restaurant", lat, lon);
      Intent i = new Intent(getActivity(), PlacesActivity.class).putExtra("url", url);
      startActivity(i);
   }

   @OnClick(R.id.main_bottom_btnAtm)
   public void onAtmClicked() {
      String url = http.getPlaceUrl("atm", lat, lon);
      Intent i = new Intent(getActivity(), PlacesActivity.class).putExtra("url", url);
      startActivity(i);
   }

   @OnClick(R.id.main_bottom_btnHospital)
   public void onHospitalClicked() {
      String url = http.getPlaceUrl("hospital", lat, lon);
      Intent i = new Intent(getActivity(), PlacesActivity.class).putExtra("url", url);
      startActivity(i);
   }

   @OnClick(R.id.main_bottom_btnCar_wash)
   public void onCarwashClicked() {
      String url = http.getPlaceUrl("car_wash", lat, lon);
      Intent i = new Intent(getActivity(), PlacesActivity.class).putExtra("url", url);
      startActivity(i);
   }

   @OnClick(R.id.main_bottom_btnBakery)
   public void onBakeryClicked() {
      String url = http.getPlaceUrl("bakery", lat, lon);
      Intent i = new Intent(getActivity(), PlacesActivity.class).putExtra("url", url);
      startActivity(i);
   }

   @OnClick(R.id.main_bottom_btnBank)
   public void onBankClicked() {
      String url = http.getPlaceUrl("bank", lat, lon);
      Intent i = new Intent(getActivity(), PlacesActivity.class).putExtra("url", url);
      startActivity(i);
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      try {
         // A failed cast is rethrown as a new ClassCastException whose message is just the host
         // activity's class name.
         activityCommander = (MainBottomListener) getActivity();
      } catch (ClassCastException e) {
         throw new ClassCastException(getActivity().getClass().getName());
      }
   }

   @Override
   public void onResume() {
      super.onResume();
      if (broadcastReceiver == null) {
         // On a location update: reveal the place buttons and remember the coordinates
         broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
               // The host is notified first; the panel then becomes visible and the coordinates
               // used by the next click are replaced.
               activityCommander.updateViews();
               linearLayout.setVisibility(View.VISIBLE);
               scrollView.setVisibility(View.VISIBLE);
               // Each extra is fetched as an Object and cast to double, so the broadcast must
               // carry "lat" and "lon" as Double values; a missing extra or a null extras bundle
               // throws here.
               lat = (double) intent.getExtras().get("lat");
               lon = (double) intent.getExtras().get("lon");
            }
         };
      }
      // The receiver is registered on the host activity, so it only hears "location_update"
      // broadcasts while that activity can receive them.
      getActivity().registerReceiver(broadcastReceiver, new IntentFilter("location_update"));
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // The receiver is still null when onResume never ran, and the unregister call is skipped
      // then.
      if (broadcastReceiver != null) {
         getActivity().unregisterReceiver(broadcastReceiver);
      }
   }
}
