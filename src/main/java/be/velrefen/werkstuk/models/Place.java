/*
 * Holds the data of one place: position, icon, name, vicinity, opening state, phone and rating.
 * Because it extends SugarRecord, an instance can be saved to and loaded from the local database.
 * Its id comes from SugarRecord, not from these fields.
 */
package be.velrefen.werkstuk.models;

import com.orm.SugarRecord;

/**
 * A place near the user, kept in the database when it is a favourite.
 */
public class Place extends SugarRecord {
    /**
     * Latitude and longitude are stored as doubles in degrees.
     */
    private double latitude;
    private double longitude;
    /**
     * Icon holds an image address that CustomListAdapter hands to Picasso.
     */
    private String icon;
    private String name;
    private String vicinity;
    /**
     * The opening state is kept as text rather than as a boolean, so it is stored and shown as
     * received.
     */
    private String open;
    private String phone;
    /**
     * The rating is a plain double; this class places no range on it.
     */
    private double rating;

    /**
     * Sugar ORM needs a public no-argument constructor to create instances when it reads rows back
     * from the database.
     */
    public Place() {
    }

    /**
     * All fields are set in one call; any of the strings may be null.
     */
    public Place(double latitude, double longitude, String icon, String name, String vicinity,
                 String open, String phone, double rating) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.icon = icon;
        this.name = name;
        this.vicinity = vicinity;
        this.open = open;
        this.phone = phone;
        this.rating = rating;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVicinity() {
        return vicinity;
    }

    public void setVicinity(String vicinity) {
        this.vicinity = vicinity;
    }

    public String getOpen() {
        return open;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public double getRating() {
        return rating;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }
}
