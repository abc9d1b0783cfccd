/*
 * Gson-mapped entry of a video list page that pairs the entry's id object with its snippet object,
 * set by constructor or setters without validation.
 */
package photos.actress.ytVideo.model;

import com.google.gson.annotations.SerializedName;

public class YTVideosItems {
	/**
	 * The id is held as an object type, so the JSON value under "id" must be an object, not a
	 * plain string.
	 */
	@SerializedName("id")
	private YTVideosItemsID id;

	@SerializedName("snippet")
	private YTVideosItemsSnippet snippet;

	public YTVideosItems(YTVideosItemsID id, YTVideosItemsSnippet snippet) {
		this.id = id;
		this.snippet = snippet;
	}

	public YTVideosItemsID getId() {
		return id;
	}

	public void setId(YTVideosItemsID id) {
		this.id = id;
	}

	public YTVideosItemsSnippet getSnippet() {
		return snippet;
	}

	public void setSnippet(YTVideosItemsSnippet snippet) {
		this.snippet = snippet;
	}
}
