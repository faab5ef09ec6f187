package gridfactory.common.jobrun;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Tests the id rules of {@link VirtualMachine}.
 */
public class VirtualMachineTest {

	/**
	 * The built id comes from the constructor's values and follows a changed host or port.
	 */
	@Test
	public void builtIdFollowsLoginHostAndPort()
	{
		VirtualMachine vm = new VirtualMachine("root", "pw", "vm1", 22, 512);
		// The built id has the form user:password@host:port.
		assertEquals("root:pw@vm1:22", vm.getID());
		vm.setHostName("vm2");
		assertEquals("root:pw@vm2:22", vm.getID());
		vm.setSshPort(2222);
		assertEquals("root:pw@vm2:2222", vm.getID());
	}

	/**
	 * An explicit id wins over the built one, and clearing it goes back to the built id.
	 */
	@Test
	public void explicitIdWinsUntilCleared()
	{
		VirtualMachine vm = new VirtualMachine("root", "pw", "vm1", 22, 512);
		vm.setID("vm-0001");
		// The host changes after the explicit id is set, so the explicit id must hide the change.
		vm.setHostName("vm2");
		assertEquals("vm-0001", vm.getID());
		vm.setID(null);
		assertEquals("root:pw@vm2:22", vm.getID());
	}

	/**
	 * A machine with nothing set shows each missing field as null.
	 */
	@Test
	public void emptyMachineGivesNullFields()
	{
		// Unset strings show as null and the unset port as 0.
		assertEquals("null:null@null:0", new VirtualMachine().getID());
	}
}
