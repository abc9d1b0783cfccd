/*
 * Gson-mapped holder for one page of a video search result: tokens for the previous and next
 * pages, the page's list of items, and page info. Fields are filled from JSON by the names in
 * @SerializedName or through the constructor. The getters and setters read and assign the fields
 * with no checks.
 */
package photos.actress.ytVideo.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class YTVideos {
	/**
	 * Gson leaves this null when the response has no such key.
	 */
	@SerializedName("prevPageToken")
	private String prevPageToken;
	@SerializedName("nextPageToken")
	private String nextPageToken;
	@SerializedName("items")
	private List<YTVideosItems> items;
	@SerializedName("pageInfo")
	private YTVideosPageInfo pageInfo;

	public YTVideos(String prevPageToken, String nextPageToken,
					List<YTVideosItems> items, YTVideosPageInfo pageInfo) {
		this.prevPageToken = prevPageToken;
		this.nextPageToken = nextPageToken;
		// The list reference is stored as given, not copied, so later changes to the caller's list
		// show through here.
		this.items = items;
		this.pageInfo = pageInfo;
	}

	public String getPrevPageToken() {
		return prevPageToken;
	}

	public void setPrevPageToken(String prevPageToken) {
		this.prevPageToken = prevPageToken;
	}

	public String getNextPageToken() {
		return nextPageToken;
	}

	public void setNextPageToken(String nextPageToken) {
		this.nextPageToken = nextPageToken;
	}

	public List<YTVideosItems> getItems() {
		return items;
	}

	public void setItems(List<YTVideosItems> items) {
		this.items = items;
	}

	public YTVideosPageInfo getPageInfo() {
		return pageInfo;
	}

	public void setPageInfo(YTVideosPageInfo pageInfo) {
		this.pageInfo = pageInfo;
	}
}
