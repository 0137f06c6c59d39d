/*
 * Builds one HTTP request from a URL, method, header map and string body, sends it through
 * HttpURLConnection and wraps the status, headers and body text in a RestResponse. send applies
 * the method and timeouts, copies auth and stored headers, writes the body for POST or PUT, then
 * reads the reply, disconnecting in a finally block. The header map is shared state:
 * addDefaultRestHeaders and buildHeaders both write into it, and entries stay after a send.
 */
package us.mitavik.api.rest.core;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.HashMap;
import java.util.Set;
import java.util.zip.GZIPInputStream;

import us.mitavik.logging.DebugLogger;
import us.mitavik.pancake.Inject;
import us.mitavik.pancake.Pancake;

public class RestRequest
{
	/**
	 * Seconds; setConnectionProperties multiplies by 1000, so both timeouts are 10000 ms.
	 */
	public static final double ConnectionTimeout = 10;
	public static final double ReadTimeout = 10;
	
	public enum RequestMethod { GET, PUT, POST, DELETE }
	public enum RequestEncoding 
	{ 
		IDENTITY(0x01), GZIP(0x02);
		private int id = 0;
		private RequestEncoding(int id) { this.id = id; }
		public int getId() { return id; }
	}
	
	private HashMap<String, String> headers = new HashMap<String, String>();
	private String url = "";
	private RequestMethod method = RequestMethod.GET;
	/**
	 * Bit mask of RequestEncoding ids; the default 0x02 | 0x01 = 3 becomes "gzip, identity" in
	 * addDefaultRestHeaders.
	 */
	private int encoding = RequestEncoding.GZIP.getId() | RequestEncoding.IDENTITY.getId();
	private String data = "";
	private byte[] dataBytes = null;
	
	@Inject
	private DebugLogger logger = null;
	
	/**
	 * logger starts null and is used without a check on the send path, so this injection has to
	 * set it before any send.
	 */
	public RestRequest()
	{ 
		Pancake.inject(this);
	}
	
	// ---------------------- GETTERS AND SETTERS ----------------------------
	
	public HashMap<String, String> getHeaders()
	{
		// Returns the live map, so any entries a caller adds go out on the next send.
		return this.headers;
	}
	
	public String getUrl()
	{
		return url;
	}
	
	public void setUrl(String url)
	{
		this.url = url;
	}
	
	public String getRawSentRequest()
	{
		StringBuilder sb = new StringBuilder();
		String target = getUrl();
		
		// Drops the scheme and host, keeping the path from the first slash after them: host h with
		// path /v1/zones gives /v1/zones, and a URL with no such slash is kept whole.
		int start = target.indexOf("://");
		start = (start == -1) ? 0 : start + 3;
		if (target.indexOf("/", start) != -1)
		{
			target = target.substring(target.indexOf("/", start));
		}
		
		sb.append(getMethod().toString()).append(" ")
			.append(target).append(" ").append("HTTP/1.1\n");
		
		Set<String> keys = headers.keySet();
		
		for (String key : keys)
		{
			sb.append(key).append(": ").append(headers.get(key)).append("\n");
		}
		
		// data defaults to the empty string, so the body section is added unless setData(null) was
		// called.
		if (getData() != null)
		{
			sb.append("\n").append(getData()).append("\n");
		}
		
		return sb.toString();
	}
	
	// ------------------------ SENDER METHODS ----------------------
	
	public RestResponse send() throws SocketTimeoutException, IOException
	{
		return send(null, false);
	}
	
	public RestResponse send(UserCredentials credentials, boolean includeAuthToken) throws SocketTimeoutException, IOException
	{
		RestResponse response;
		URL u = new URL(url);
		
		HttpURLConnection con = (HttpURLConnection)u.openConnection();

		try
		{
			setConnectionProperties(con);
			// Headers go on before the body is written, because writing connects and
			// HttpURLConnection then rejects new request properties; a missing auth token throws
			// IOException here, before anything is sent.
			buildHeaders(con, credentials, includeAuthToken);
			
			// This one has to go last, and will send the request body.
			if (getMethod() == RequestMethod.POST || getMethod() == RequestMethod.PUT)
			{
				doPostOutput(con);
			}
			
			// this will read the response
			response = getResponse(con);
		}
		finally
		{
			con.disconnect();
		}
		return response;
	}

	private AuthenticationToken getTokenIfAuthenticating(UserCredentials credentials)
			throws IOException
	{
		// Null credentials give null; otherwise a null token from AuthenticationTokenCache is
		// logged and thrown as IOException, which aborts send.
		AuthenticationToken authToken = null;
		if (credentials != null)
		{
			authToken = AuthenticationTokenCache.getInstance().getTokenForUser(credentials);
			if (authToken == null)
			{
				logger.restLine("RestRequest.send: " + "Failed to get Authentication token, aborting send.");
				throw new IOException("RestRequest.send: " + "Failed to get Authentication token, aborting send.");
			}
		}
		return authToken;
	}

	private void setConnectionProperties(HttpURLConnection con)
			throws IOException
	{
		con.setRequestMethod(method.toString());
		con.setConnectTimeout((int) (ConnectionTimeout * 1000));
		con.setReadTimeout((int)(ReadTimeout * 1000));
		con.setDoInput(true);
	}

	private void doPostOutput(HttpURLConnection con) throws IOException
	{
		// Uses the platform default charset; setDoOutput must come before getOutputStream, and
		// closing ends the body before the response is read.
		this.dataBytes = data.getBytes();
		con.setDoOutput(true);
		con.getOutputStream().write(this.dataBytes);
		con.getOutputStream().flush();
		con.getOutputStream().close();
	}

	private void buildHeaders(HttpURLConnection con, UserCredentials credentials, boolean includeAuthToken)
			throws IOException
	{
		// With credentials, exactly one auth header is added: the cached token when
		// includeAuthToken is true, otherwise Basic auth from the pre-encoded string. It lands in
		// the shared map, so it stays for later sends and for getRawSentRequest.
		if (credentials != null)
		{	
			if (includeAuthToken)
			{
				AuthenticationToken authToken = getTokenIfAuthenticating(credentials);
				this.headers.put("PmAuthenticationToken", authToken.getToken());
			}
			else
			{
				this.headers.put("Authorization", "Basic " + credentials.getAuthString());
			}
			
		}
		
		Set<String> keys = headers.keySet();
		for (String key : keys)
		{
			con.setRequestProperty(key, headers.get(key));
		}
	}
	
	private RestResponse getResponse(HttpURLConnection con) throws IOException
	{
		RestResponse response = new RestResponse();
		HashMap<String, String> responseHeaders = response.getHeaders();
		
		response.setResponseCode(con.getResponseCode());
		response.setResponseMessage(con.getResponseMessage());
				
		// GET RESPONSE HEADERS...
		int counter = 0;
		String headerName = "";
		String headerValue = "";
		
		// Index 0 holds the status line with a null key, so counting starts at 1 and ends at the
		// first null key or at 1000 entries. Names are normalised, so a server's content-encoding
		// still matches the Content-Encoding lookup below; a repeated name keeps only its last
		// value.
		do
		{
			counter ++;
			headerName = con.getHeaderFieldKey(counter);
			headerValue = con.getHeaderField(counter);
			if (headerName == null) break;
			responseHeaders.put(formatHeaderProperly(headerName), headerValue);
		} while (counter < 1000);
		
		// Get the response data...		
		String data = null;
		try
		{
			InputStream stream;
			
			// For 400 through 599 the body is on the error stream, since getInputStream throws for
			// those codes; getErrorStream may return null, hence the null check below.
			if (response.getResponseCode() >= 400 && response.getResponseCode() < 600)
			{
				// Error range... read the error stream.
				stream = con.getErrorStream();
			}
			else
			{
				// read the input stream.
				stream = con.getInputStream();
			}
			
			if (response.getHeaders().containsKey("Content-Encoding"))
			{
				if (response.getHeaders().get("Content-Encoding").equalsIgnoreCase("gzip"))
				{
					// this data is gzipped, decompress.
					stream = new GZIPInputStream(stream);
				}
			}
			
			if (stream != null)
			{
				byte[] arr = new byte[256];
				int count;
				ByteArrayOutputStream buf = new ByteArrayOutputStream();
				
				// The whole body is collected before it is decoded with the default charset, so a
				// multibyte character split across chunks stays intact.
				while ((count = stream.read(arr, 0, arr.length)) != -1)
				{
					buf.write(arr, 0, count);
				}
				
				data = new String(buf.toByteArray());
			}
		}
		catch (FileNotFoundException e)
		{
			// Read failures are logged and swallowed, so the response still carries its code and
			// headers, with null data.
			logger.restLine("RR: Could not read response data: " + e.getMessage());
		}
		catch (Exception e)
		{
			logger.restLine("RR: Could not read response data: " + e.getMessage());
		}
		
		if (data == null)
		{
			logger.restLine("RR: data is null, meaning content-length was -1!");
		}
		else
		{
			// Counts decoded characters, not bytes, so multibyte text reports less than the wire
			// size.
			logger.restLine("RR: got " + data.length() + " bytes of data from response.");
		}
		response.setData(data);

		return response;
	}
	
	/**
	 * E.g. "content-TYPE" becomes "Content-Type" and "x-api-key" becomes "X-Api-Key"; any
	 * non-letter, digits included, starts a new word.
	 */
	private String formatHeaderProperly(String header)
	{
		// Capitalize the first letter of each word, lowercase the rest.
		String s = header.toLowerCase();
		int len = s.length();
		StringBuilder sb = new StringBuilder();
		
		for (int i = 0; i < len; i ++)
		{
			if ((i == 0) || (!Character.isLetter(s.charAt(i - 1))))
			{
				sb.append(Character.toUpperCase(s.charAt(i)));
			}
			else
			{
				sb.append(Character.toLowerCase(s.charAt(i)));
			}
		}
		
		return (sb.toString());
	}
	
	/**
	 * Writes the standard headers into the shared map, overwriting same-named entries; call it
	 * before send, since buildHeaders copies the map onto the connection.
	 */
	public void addDefaultRestHeaders()
	{
		// for identification
		headers.put("Host", Pancake.make(RestConfiguration.class).getApiHost());
		headers.put("User-Agent", "Mitavik Android v2");
		
		// Content-Type determines how to read the content body, up to the service
		headers.put("Content-Type", "application/json");
		
		// Accept-Encoding sends a list of encoding formats for response body.
		String allowedEncodings = "";
		if (encoding == 0)
		{
			// there was no encoding selected...
			logger.restLine("The RequestEncoding was 0, meaning no encodings were chosen! Automatically choosing 'identity'...");
			encoding = RequestEncoding.IDENTITY.getId();
		}
		// Each bit adds one name: mask 3 gives "gzip, identity", 2 gives "gzip" and 1 gives
		// "identity"; a mask of 0 was reset to 1 above and stays changed in the field.
		if ((encoding & RequestEncoding.GZIP.getId()) != 0)
		{
			allowedEncodings = stringAssemble(allowedEncodings, "gzip");
		}
		if ((encoding & RequestEncoding.IDENTITY.getId()) != 0)
		{
			allowedEncodings = stringAssemble(allowedEncodings, "identity");
		}
		
		headers.put("Accept-Encoding", allowedEncodings);
		
		// Accept allows the service to know how to format the data.
		headers.put("Accept", "application/json");	
		headers.put("Connection", "close");
	}

	private String stringAssemble(String cur, String newitem)
	{
		if (cur.equals(""))
		{
			cur += newitem;
		}
		else
		{
			cur += ", " + newitem;
		}
		return cur;
	}

	public RequestMethod getMethod()
	{
		return method;
	}

	public void setMethod(RequestMethod method)
	{
		this.method = method;
	}

	public int getEncoding()
	{
		return encoding;
	}

	public void setEncoding(int encoding)
	{
		this.encoding = encoding;
	}

	public String getData() { return data; }

	public void setData(String data) { this.data = data; }
	
}
