/*
 * Calls the getInfo operation at the Lifetime endpoint three times, two seconds apart, printing
 * each reply or the exception text.
 */
import java.net.URL;

import javax.xml.namespace.QName;

import org.apache.axis.client.Call;
import org.apache.axis.client.Service;

public class Client {
  public static void main(String [] args) {
    try {
	String endpoint = "http://localhost:8080/axis/services/Lifetime";

	Service  service = new Service();
	Call     call    = (Call) service.createCall();
	
    // With session upkeep on, the same Call carries the server's session across all three invokes,
    // so the printed hashCode and creation time show whether one server object answered them all.
    call.setProperty("javax.xml.rpc.session.maintain", new Boolean(true));

    call.setTargetEndpointAddress( new URL(endpoint) );
	call.setOperationName(new QName("http://soapinterop.org", "getInfo") );
    // getInfo takes no arguments, hence the empty array.
    System.out.println(call.invoke( new Object[] { } ) );      
    Thread.sleep(2000);
    System.out.println(call.invoke( new Object[] { } ) );      
    Thread.sleep(2000);
    System.out.println(call.invoke( new Object[] { } ) );      
    } catch (Exception e) {
	System.err.println(e.toString());
    }
  }
}
