/*
 * Gson sets videoId from the "videoId" key; the constructor builds the same object directly,
 * without any parsing.
 */
package photos.actress.ytVideo.model;

import com.google.gson.annotations.SerializedName;

/**
 * The "id" of a result; for a video search it holds the video id.
 */
public class YTVideosItemsID {
	@SerializedName("videoId")
	private String videoId;

	public YTVideosItemsID(String videoId) {
		this.videoId = videoId;
	}

	public String getVideoId() {
		return videoId;
	}
}
