/*
 * Holds four texts of one search result's snippet, each filled by Gson from the key of the same
 * name or set all at once through the constructor. The getters only read, and any key missing from
 * the response leaves its field null, so callers showing these texts must allow for null.
 */
package photos.actress.ytVideo.model;

import com.google.gson.annotations.SerializedName;

/**
 * The "snippet" of a result: the texts shown for a video. publishedAt is passed on as the API
 * sends it (an ISO 8601 time).
 */
public class YTVideosItemsSnippet {
	@SerializedName("title")
	private String title;
	@SerializedName("description")
	private String description;
	@SerializedName("publishedAt")
	private String publishedAt;
	@SerializedName("channelTitle")
	private String channelTitle;

	public YTVideosItemsSnippet(String title, String description, String publishedAt, String channelTitle) {
		this.title = title;
		this.description = description;
		this.publishedAt = publishedAt;
		this.channelTitle = channelTitle;
	}

	public String getTitle() {
		return title;
	}

	public String getDescription() {
		return description;
	}

	public String getPublishedAt() {
		return publishedAt;
	}

	public String getChannelTitle() {
		return channelTitle;
	}
}
