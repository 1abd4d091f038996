/*
 * Serves string-keyed requests from a host: asset and file access, image decoding into raw pixel
 * bytes, and background HTTP downloads and uploads. Query, QueryString and QueryBytes choose a
 * branch by the uri prefix, but they read their argument from data. That data is cut at fixed
 * offsets or split on colons, so it must carry the same prefix text. Each download or upload runs
 * as an AsyncTask held in a slot list. The host starts one, polls its progress out of
 * mProgressGranularity, then collects the bytes, which frees the slot for reuse. The size of the
 * last decoded image is kept for later width and height queries.
 */
package SelviTo;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import androidx.annotation.Keep;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayList;

@Keep
@SuppressWarnings({"unused", "RedundantSuppression"})
public class RaptCoreServices {
	public Activity mActivity;
	// Scale for progress values: 0 means nothing done and 10000 means finished, so 2500 is 25%.
	public static final int mProgressGranularity=10000;
	// Must run before any asset query, because mAssets is set only here.
	public void SetActivity(Activity activity)
	{
		mActivity=activity;
		mAssets=mActivity.getAssets();
	}
	public void Shutdown() {}
	public void Pause() {}
	public void Resume() {}
	public void StartWaiting() { mWaiting=true; }
	public void FinishWaiting() { mWaiting=false; }
	public void Wait() { while (mWaiting) { try { Thread.sleep(100); } catch (Exception e) { } } }
	public void Out(String text) { Log.v("::CALLAREX","RAPT>"+text); }

	public boolean mWaiting=false;
	// Set only when an image load in QueryBytes succeeds; a failed load leaves the previous
	// image's size.
	public int mLastBitmapWidth=0;
	public int mLastBitmapHeight=0;

	public int Query(String uri,String data)
	{
		if (uri.equals("core:lastimagewidth") == true) { return(mLastBitmapWidth); }
		if (uri.equals("core:lastimageheight") == true) { return(mLastBitmapHeight); }
		if (uri.equals("core:sdk") == true) { return(Build.VERSION.SDK_INT); }
		// data is cut after its first 14 characters, the length of "core:download:", so it must
		// repeat that prefix before the URL.
		if (uri.startsWith("core:download:") == true)
			{ return(StartDownload(data.substring(14))); }
		// 22 is the length of "core:downloadprogress:"; the rest must parse as an int, or
		// NumberFormatException escapes to the caller.
		if (uri.startsWith("core:downloadprogress:") == true)
			{ return(GetDownloadProgress(Integer.parseInt(data.substring(22)))); }
		// 20 is the length of "core:uploadprogress:"; the remainder is the slot id.
		if (uri.startsWith("core:uploadprogress:") == true)
			{ return(GetUploadProgress(Integer.parseInt(data.substring(20)))); }
		if (uri.startsWith("core:assetexists:") == true)
		{
			// The asset path is the third colon-separated field, so "core:assetexists:img/a.png"
			// opens "img/a.png"; a path that contains a colon is cut short.
			String[] tokens=data.split(":");
			try { InputStream is=mAssets.open(tokens[2]); is.close(); return(1); }
			catch (IOException e) { return (0); }
		}
		if (uri.startsWith("core:assetlen:") == true)
		{
			String[] tokens=data.split(":");
			// Reports stream.available() as the length, so a missing asset and an empty one both
			// give 0.
			try { InputStream is=mAssets.open(tokens[2]); int len=is.available(); is.close(); return(len); }
			catch (IOException e) { return (0); }
		}
		{
			Out("Unhandled CORE query: "+uri);
			return(0);
		}
	}

	public String QueryString(String uri,String data)
	{
		if (uri.startsWith("core:enumassets:") == true)
		{
			String[] tokens=data.split(":");
			try
			{
				// A single trailing slash is removed, so "dir/" lists "dir"; an empty path makes
				// substring throw, and the catch returns "".
				if (tokens[2].substring(tokens[2].length()-1).equals("/") == true)
					{ tokens[2] = tokens[2].substring(0,tokens[2].length()-1); }
				String[] path=mAssets.list(tokens[2]);
				String fileList="";
				for (int loop=0;loop < path.length;loop++)
				{
					// Names are joined with '!', so "a.png" and "b.png" give "a.png!b.png"; an
					// empty folder gives "".
					if (loop > 0) { fileList+="!"; }
					fileList+=path[loop];
				}
				return(fileList);
			}
			catch (Exception e) { return(""); }
		}
		{
			Out("Unhandled CORE QueryString = "+uri);
			return("");
		}
	}
	// Set by SetActivity and used by every asset query.
	public AssetManager mAssets;

	public byte[] QueryBytes(String uri,String data)
	{
		// Decodes an image from the file-system path in the third field of data and returns its
		// pixel bytes, rowBytes per row.
		if (uri.startsWith("core:loadimage:") == true)
		{
			String[] tokens=data.split(":");
			File file=new File(tokens[2]);
			try
			{
				FileInputStream fis=new FileInputStream(file);
				BitmapFactory.Options bitmapOptions=new BitmapFactory.Options();
				// Premultiplied alpha is turned off where the option exists, so the returned bytes
				// keep unmultiplied colour values.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
					{ bitmapOptions.inPremultiplied=false; }
				bitmapOptions.inPreferredConfig=Bitmap.Config.ARGB_8888;
				Bitmap bitmap=BitmapFactory.decodeStream(fis,null,bitmapOptions);
				fis.close();
				if (bitmap != null)
				{
					// Fewer than 4 bytes per pixel in a row means the decoder picked a smaller
					// format, so the bitmap is copied to ARGB_8888 to restore 4 bytes per pixel.
					if (bitmap.getRowBytes() < bitmap.getWidth()*4)
					{
						Out("Warning!  Making ARGB_8888 copy of "+tokens[2]);
						bitmap=bitmap.copy(Bitmap.Config.ARGB_8888,true);
					}
					// The buffer holds rowBytes*height bytes; a 10x2 ARGB_8888 image with no row
					// padding yields 80 bytes, and padded rows make it larger than width*4*height.
					ByteBuffer byteBuffer=ByteBuffer.allocate(bitmap.getRowBytes()*bitmap.getHeight());
					bitmap.copyPixelsToBuffer(byteBuffer);
					mLastBitmapWidth=bitmap.getWidth();
					mLastBitmapHeight=bitmap.getHeight();
					bitmap=null;
					bitmapOptions=null;
					return(byteBuffer.array());
				}
				else { Out("Bitmap returned NULL for "+uri); }
			}
			catch (IOException e) { Out("Open Image(file) Exception: "+e); }
		}
		if (uri.startsWith("core:loadasset:") == true)
		{
			String[] tokens=data.split(":");
			// images are decoded to ARGB_8888 pixels, anything else is returned as raw bytes
			if ((uri.endsWith(".png")) || (uri.endsWith(".jpg")) || (uri.endsWith(".gif")))
			{
				try
				{
					InputStream stream=mAssets.open(tokens[2]);
					BitmapFactory.Options bitmapOptions=new BitmapFactory.Options();
					// The field lookup throws where Options has no inPremultiplied, and the flag
					// is set only from Lollipop on, a later level than the file loader's KitKat
					// check.
					try { bitmapOptions.getClass().getField("inPremultiplied");
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
							{ bitmapOptions.inPremultiplied = false; }
						} catch (Exception e) { Out("BitmapLoad: inPremultiplied is not available..."); }
					bitmapOptions.inPreferredConfig= Bitmap.Config.ARGB_8888;
					Bitmap bitmap=BitmapFactory.decodeStream(stream,null,bitmapOptions);
					stream.close();
					if (bitmap != null)
					{
						if (bitmap.getRowBytes() < bitmap.getWidth()*4)
						{
							Out("Warning!  Making ARGB_8888 copy of "+tokens[2]);
							bitmap=bitmap.copy(Bitmap.Config.ARGB_8888,true);
						}
						ByteBuffer byteBuffer=ByteBuffer.allocate(bitmap.getRowBytes()*bitmap.getHeight());
						bitmap.copyPixelsToBuffer(byteBuffer);
						mLastBitmapWidth=bitmap.getWidth();
						mLastBitmapHeight=bitmap.getHeight();
						bitmap=null;
						bitmapOptions=null;
						return(byteBuffer.array());
					}
					else { Out("Bitmap returned null for "+uri); }
				}
				catch (IOException e) { Out("Open Image Exception: "+e); }
			}
			else
			{
				try { InputStream stream=mAssets.open(tokens[2]);
					// The buffer is sized by available() and filled with a single read call; an
					// empty asset returns null rather than an empty array.
					byte[] raw=new byte[stream.available()];
					if (raw.length == 0) { stream.close(); return(null); }
					stream.read(raw); stream.close(); return(raw); }
				catch (IOException e) { Out("Open Asset Exception: "+e); }
			}
		}
		else if (uri.startsWith("core:getdownload:") == true)
			{ return(GetDownload(Integer.parseInt(data.substring(17)))); }
		else if (uri.startsWith("core:getupload:") == true)
			{ return(GetUpload(Integer.parseInt(data.substring(15)))); }
		else { Out("Unhandled CORE QueryBytes = "+uri); }
		return(null);
	}

	// Indexed by the ids that StartDownload and StartUpload hand out; a null entry marks a free
	// slot for reuse.
	public ArrayList<DownloadTask> mDownloadList=new ArrayList<>();
	public ArrayList<UploadTask> mUploadList=new ArrayList<>();

	// Fetches one URL with GET into data and updates progress as bytes arrive; the Context
	// argument is not stored.
	class DownloadTask extends AsyncTask
	{
		public int progress=0;
		public ByteArrayOutputStream data;

		public DownloadTask(Context context)
		{
			super();
			progress=0;
			data=new ByteArrayOutputStream();
		}

		@Override
		public Object doInBackground(Object[] strings)
		{
			String[] downloadUrl;
			String result=null;
			downloadUrl=(String[])strings;
			InputStream input=null;
			HttpURLConnection connection=null;
			try
			{
				connection=(HttpURLConnection)new URL(downloadUrl[0]).openConnection();
				connection.connect();
				// A non-200 status empties data and sets progress to complete, so collecting the
				// download gives an empty array.
				if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
				{
					data.reset();
					progress=mProgressGranularity;
					return("Server returned HTTP "+connection.getResponseCode()+" "+connection.getResponseMessage());
				}
				// getContentLength is -1 when the server sends no length, and progress then stays
				// at 0 until the download ends.
				int fileLen=connection.getContentLength();
				input=connection.getInputStream();
				byte[] buffer=new byte[4096];
				int total=0;
				int count;
				while ((count=input.read(buffer)) != -1)
				{
					data.write(buffer,0,count);
					total+=count;
					if (fileLen > 0) // only if total length is known
						{ progress=(int)(((float)total)/((float)fileLen)*((float)mProgressGranularity)); }
				}
			}
			catch (Exception e)
			{
				Out("Download exception = "+e.toString());
				Out("Double check res/xml/network_security_config!");
				result=e.toString();
			}
			finally
			{
				if (input != null)
				{
					try { input.close(); }
					catch (IOException ignored) { }
				}
				if (connection != null)
					{ connection.disconnect(); }
			}
			// Success and failure both end at full progress, so progress alone can't tell them
			// apart; after an error, data holds whatever arrived before it.
			progress=mProgressGranularity;
			// completed in background...
			return(result);
		}
	}

	// Takes the downloaded bytes and frees the slot, so a second call with the same id returns
	// null; calling before progress reaches 10000 returns only the bytes received so far.
	public byte[] GetDownload(int id)
	{
		if ((id < 0) || (id >= mDownloadList.size()))
			{ return(null); }
		DownloadTask dt=mDownloadList.get(id);
		if (dt == null) { return(null); }
		byte[] data=dt.data.toByteArray();
		mDownloadList.set(id,null);
		return(data);
	}

	public int GetDownloadProgress(int id)
	{
		// An unknown or already collected id reports 10000, meaning done.
		if ((id < 0) || (id >= mDownloadList.size()))
			{ return(mProgressGranularity); }
		DownloadTask dt=mDownloadList.get(id);
		if (dt == null) { return(mProgressGranularity); }
		return(dt.progress);
	}

	// Reuses the lowest free slot, or else appends; for slots [task, null, task] the new task
	// takes id 1.
	public int StartDownload(String URI)
	{
		DownloadTask dt=new DownloadTask(mActivity);
		int slot=-1;
		for (int loop=0;loop < mDownloadList.size();loop++)
		{
			if (mDownloadList.get(loop) == null)
			{
				mDownloadList.set(loop,dt);
				slot=loop;
				break;
			}
		}
		if (slot == -1)
		{
			mDownloadList.add(dt);
			slot=mDownloadList.size()-1;
		}
		dt.execute(new String[]{URI});
		return(slot);
	}



	// Posts payload as a multipart/form-data file part and collects the server's reply in
	// response; payload must be set before execute.
	class UploadTask extends AsyncTask
	{
		public int progress=0;
		public ByteArrayOutputStream response;
		public byte[] payload;

		public UploadTask(Context context)
		{
			super();
			progress=0;
			response=new ByteArrayOutputStream();
		}

		@Override
		public Object doInBackground(Object[] objects)
		{
			String[] uploadURL;
			String result=null;
			uploadURL=(String[])objects;
			HttpURLConnection connection=null;
			String boundary="---------------------------boundary";
			String header="", footer=""; String headerChunk="";
			progress=0;
			try
			{
				connection=(HttpURLConnection)new URL(uploadURL[0]).openConnection();
				connection.setConnectTimeout(10000);
				connection.setReadTimeout(10000);
				connection.setUseCaches(false);
				connection.setDoOutput(true);
				connection.setRequestMethod("POST");
				connection.setRequestProperty("User-Agent","Rapt-Network-Agent/1.0");
				connection.setRequestProperty("Connection", "Keep-Alive");
				connection.setRequestProperty("Cache-Control","no-cache");
				connection.setRequestProperty("Content-Type","multipart/form-data; boundary="+boundary);

				// The first part is an empty form field named "metadata".
				headerChunk="--"+boundary+ "\r\n";
				headerChunk+="Content-Disposition: form-data; name=\"metadata\"" + "\r\n" + "\r\n";
				headerChunk+="" + "\r\n";
				header=headerChunk;

				headerChunk="--"+boundary+ "\r\n";
				headerChunk+="Content-Disposition: form-data; name=\"upload_file\"; filename=\"file.dat\"" + "\r\n";
				headerChunk+="Content-Type: application/octet-stream" + "\r\n";
				headerChunk+="Content-Transfer-Encoding: binary" + "\r\n";

				header+=headerChunk;
				footer="\r\n--"+boundary+"--\r\n";

				// This Content-Length line sits inside the file part's headers and counts the
				// payload plus the footer.
				headerChunk="Content-Length: "+(payload.length+footer.length())+"\r\n";
				headerChunk+="\r\n";
				header+=headerChunk;

				// The whole body is header + payload + footer; header and footer are ASCII, so
				// their character counts equal the bytes writeBytes sends.
				long payloadLen=payload.length+footer.length()+header.length();
				connection.setRequestProperty("Content-length",""+payloadLen);
				// Fixed-length streaming needs exactly payloadLen bytes written, and the int cast
				// limits the body to 2^31-1 bytes.
				connection.setFixedLengthStreamingMode((int)payloadLen);
				connection.connect();

				DataOutputStream dos=new DataOutputStream(connection.getOutputStream());
				dos.writeBytes(header);
				dos.flush();
				byte[] buffer=new byte[1024];
				int count;
				BufferedInputStream bis=new BufferedInputStream(new ByteArrayInputStream(payload));
				int total=0;
				while ((count=bis.read(buffer)) != -1)
				{
					dos.write(buffer,0,count);
					dos.flush();
					total+=count;
					// Capped at 9999 while sending, and the footer counts in the divisor but never
					// in total, so 10000 is reached only after the reply is read or the task
					// fails.
					progress=Math.min(mProgressGranularity-1,(int)(((float)total)/((float)(payload.length+footer.length()))*((float)mProgressGranularity)));
				}
				dos.writeBytes(footer);
				dos.flush();
				dos.close();

				// now wait for response
				BufferedInputStream in=new BufferedInputStream(connection.getInputStream());
				// An HTTP error status makes getInputStream throw, so the catch records the error
				// and response stays empty.
				while ((count=in.read(buffer)) != -1)
				{
					response.write(buffer,0,count);
				}
				progress=mProgressGranularity;
			}
			catch (Exception e)
			{
				Out("Upload Exception: "+e.toString());
				Out("Double check res/xml/network_security_config!");
				result=e.toString();
			}
			finally
			{
				if (connection != null)
					{ connection.disconnect(); }
			}
			progress=mProgressGranularity;
			// completed in background...
			return(result);
		}
	}

	// Same as GetDownload: hands over the reply bytes and frees the slot, so a second call returns
	// null.
	public byte[] GetUpload(int id)
	{
		if ((id < 0) || (id >= mUploadList.size()))
			{ return(null); }
		UploadTask ut=mUploadList.get(id);
		if (ut == null) { return(null); }
		byte[] data=ut.response.toByteArray();
		mUploadList.set(id,null);
		return(data);
	}

	public int GetUploadProgress(int id)
	{
		if ((id < 0) || (id >= mUploadList.size()))
			{ return(mProgressGranularity); }
		UploadTask ut=mUploadList.get(id);
		if (ut == null) { return(mProgressGranularity); }
		return(ut.progress);
	}

	// Same slot scheme as StartDownload; payload is assigned before execute, so the background
	// thread sees it.
	public int StartUpload(String URI,byte[] data)
	{
		UploadTask ut=new UploadTask(mActivity);
		int slot=-1;
		for (int loop=0;loop < mUploadList.size();loop++)
		{
			if (mUploadList.get(loop) == null)
			{
				mUploadList.set(loop,ut);
				slot=loop;
				break;
			}
		}
		if (slot == -1)
		{
			mUploadList.add(ut);
			slot=mUploadList.size()-1;
		}
		ut.payload=data;
		ut.execute(new String[]{URI});
		return(slot);
	}
}
