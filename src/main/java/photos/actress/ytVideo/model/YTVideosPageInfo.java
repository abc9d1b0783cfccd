/*
 * Two counts from a search response page, read by Gson from "totalResults" and "resultsPerPage"; a
 * missing key leaves its int at 0, so 0 can mean absent as well as none.
 */
package photos.actress.ytVideo.model;

import com.google.gson.annotations.SerializedName;

/**
 * The "pageInfo" of a result page: how many results there are in all and how many a page holds.
 */
public class YTVideosPageInfo {
	@SerializedName("totalResults")
	private int totalResults;
	@SerializedName("resultsPerPage")
	private int resultsPerPage;

	public YTVideosPageInfo(int totalResults, int resultsPerPage) {
		this.totalResults = totalResults;
		this.resultsPerPage = resultsPerPage;
	}

	public int getTotalResults() {
		return totalResults;
	}

	public int getResultsPerPage() {
		return resultsPerPage;
	}
}
