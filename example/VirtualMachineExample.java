import gridfactory.common.jobrun.VirtualMachine;

import java.util.Arrays;

/**
 * Describes a virtual machine from the command line and prints its attributes and ids.
 * Run after a build: java -cp target/classes example/VirtualMachineExample.java USER PASSWORD HOST PORT MEMORY
 */
public class VirtualMachineExample {

	/**
	 * Builds a virtual machine from the five arguments and prints it.
	 * @param args The user name, password, host name, SSH port and memory.
	 */
	public static void main(String[] args)
	{
		// Needs all five arguments: fewer throw ArrayIndexOutOfBoundsException, and a non-numeric
		// port or memory throws NumberFormatException.
		VirtualMachine vm = new VirtualMachine(args[0], args[1], args[2],
				Integer.parseInt(args[3]), Integer.parseInt(args[4]));
		vm.setOS("Linux");
		vm.setProvides(new String[] {"ROOT/System/5.18", "ROOT/Python/3.11"});
		// The host name also serves as the virsh domain name for kill, pause and resume.
		vm.setKillCmd("virsh destroy " + args[2]);
		vm.setPauseCmd("virsh suspend " + args[2]);
		vm.setResumeCmd("virsh resume " + args[2]);
		// The job runs in the background with all output in job.out, which the outputs command
		// reads back.
		vm.setJobRunCmd("nohup ./job.sh > job.out 2>&1 &");
		vm.setJobKillCmd("pkill -f job.sh");
		vm.setJobGetStatusCmd("pgrep -f job.sh");
		vm.setJobGetOutputsCmd("cat job.out");
		vm.setState(VirtualMachine.STATE_RUNNING);

		System.out.println("user:            " + vm.getUserName());
		System.out.println("password:        " + vm.getPassword());
		System.out.println("host:            " + vm.getHostName());
		System.out.println("SSH port:        " + vm.getSshPort());
		System.out.println("memory:          " + vm.getMemory());
		System.out.println("OS:              " + vm.getOS());
		System.out.println("provides:        " + Arrays.toString(vm.getProvides()));
		System.out.println("kill:            " + vm.getKillCmd());
		System.out.println("pause:           " + vm.getPauseCmd());
		System.out.println("resume:          " + vm.getResumeCmd());
		System.out.println("job run:         " + vm.getJobRunCmd());
		System.out.println("job kill:        " + vm.getJobKillCmd());
		System.out.println("job status:      " + vm.getJobGetStatusCmd());
		System.out.println("job outputs:     " + vm.getJobGetOutputsCmd());
		System.out.println("state:           " + vm.getState());
		// With no explicit id, the id is built as user:password@host:port.
		System.out.println("id (built):      " + vm.getID());
		vm.setID("vm-0001");
		System.out.println("id (explicit):   " + vm.getID());
		// Setting null clears the explicit id, so the built id returns.
		vm.setID(null);
		System.out.println("id (built):      " + vm.getID());
	}
}
