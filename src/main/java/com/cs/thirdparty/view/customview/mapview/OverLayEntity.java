package com.cs.thirdparty.view.customview.mapview;

import android.view.View;

import java.io.Serializable;

/**
 * Map overlay point: coordinates plus either a marker resource id or a marker View, with an
 * optional address and caller tag.
 */
public class OverLayEntity implements Serializable {
	private static final long serialVersionUID = 1L;
	private double lat;
	private double lng;
	private String address;
	private boolean isClear;
	/**
	 * A View is not Serializable, so serializing an entity with markers set fails unless the field
	 * is null.
	 */
	private View markers;
	private int marker;
	/**
	 * The tag must also be Serializable or null for the entity to serialize.
	 */
	private Object tag;

	public OverLayEntity(double lat, double lng, String address, boolean isclear, View markers, int marker,
			Object tag) {
		super();
		this.lat = lat;
		this.lng = lng;
		this.address = address;
		this.isClear = isclear;
		this.markers = markers;
		this.marker = marker;
		this.tag = tag;
	}

	/**
	 * Shorthand constructors leave address, markers and, where absent, tag as null, and isClear
	 * false.
	 */
	public OverLayEntity(double lat, double lng, int marker) {
		this(lat, lng, null, false, null, marker, null);
	}

	public OverLayEntity(double lat, double lng, int marker, Object tag) {
		this(lat, lng, null, false, null, marker, tag);
	}

	public OverLayEntity(double lat, double lng, String address, int marker, Object tag) {
		this(lat, lng, address, false, null, marker, tag);
	}

	/**
	 * @return the tag
	 */
	public Object getTag() {
		return tag;
	}

	/**
	 * @param tag
	 *            the tag to set
	 */
	public void setTag(Object tag) {
		this.tag = tag;
	}

	/**
	 * @return the lat
	 */
	public double getLat() {
		return lat;
	}

	/**
	 * @param lat
	 *            the lat to set
	 */
	public void setLat(double lat) {
		this.lat = lat;
	}

	/**
	 * @return the lng
	 */
	public double getLng() {
		return lng;
	}

	/**
	 * @param lng
	 *            the lng to set
	 */
	public void setLng(double lng) {
		this.lng = lng;
	}

	/**
	 * @return the address
	 */
	public String getAddress() {
		return address;
	}

	/**
	 * @param address
	 *            the address to set
	 */
	public void setAddress(String address) {
		this.address = address;
	}

	/**
	 * @return the isClear
	 */
	public boolean isClear() {
		return isClear;
	}

	/**
	 * @param isClear
	 *            the isClear to set
	 */
	public void setClear(boolean isClear) {
		this.isClear = isClear;
	}

	/**
	 * @return the markers
	 */
	public View getMarkers() {
		return markers;
	}

	/**
	 * @param markers
	 *            the markers to set
	 */
	public void setMarkers(View markers) {
		this.markers = markers;
	}

	/**
	 * @return the marker
	 */
	public int getMarker() {
		return marker;
	}

	/**
	 * @param marker
	 *            the marker to set
	 */
	public void setMarker(int marker) {
		this.marker = marker;
	}

}
